package h2;

// Stands in for gms OnCompleteListener: b is called with the finished task.
public interface d_2 {
    void b(i_2 task);
}
