// Stands in for AndroidX Navigator: gives the destination to navigate to (navigateTo) and its state.
package navigation;

public class NavigatorBase {
    private final NavigatorStateHolder state;

    public NavigatorBase(NavigatorStateHolder state) {
        this.state = state;
    }

    public Destination navigateTo(Destination destination) {
        return destination;
    }

    public NavigatorStateHolder state() {
        return state;
    }
}
