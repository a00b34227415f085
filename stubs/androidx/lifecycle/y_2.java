// Stands in for AndroidX LifecycleOwner (e() = getLifecycle).
package androidx.lifecycle;

public interface y_2 {
    Lifecycle e();
}
