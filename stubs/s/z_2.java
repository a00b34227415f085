package s;

// Stands in for Compose's Easing (fraction in, eased fraction out).
public interface z_2 {
    float a(float fraction);
}
