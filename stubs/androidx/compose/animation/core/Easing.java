package androidx.compose.animation.core;

// Stands in for Compose's Easing (fraction in, eased fraction out).
public interface Easing {
    float transform(float fraction);
}
