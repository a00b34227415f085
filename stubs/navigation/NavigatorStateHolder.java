// Stands in for NavController's NavControllerNavigatorState: ties a navigator to its controller.
package navigation;

public class NavigatorStateHolder {
    public final NavHostState host;

    public NavigatorStateHolder(NavHostState host) {
        this.host = host;
    }
}
