// Stands in for foundation's ScrollScope: scrolls by a delta and returns how much was consumed.
package foundation;

public interface ScrollConsumer {
    float consume(float delta);
}
