package h2;

// Stands in for gms Task: d is isSuccessful.
public abstract class i_2 {
    public abstract boolean d();
}
