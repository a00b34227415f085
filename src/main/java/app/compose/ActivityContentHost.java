package app.compose;

import androidx.activity.ComponentActivity;

import android.view.View;
import android.view.ViewGroup;

import composables.ComposableBlock;

import platform.ComposeHostView;

import support.CoreSupport;
import support.SharedSupport;

/**
 * Host for Compose content in an Activity using a compose view directly.
 */
public abstract class ActivityContentHost {
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    );

    /**
     * Sets Compose content on the Activity's window, reusing an existing compose view
     * if it is already the first child of the content container.
     *
     * @param activity The activity to show content in
     * @param content The composable content to display
     */
    public static void setActivityContent(ComponentActivity activity, ComposableBlock content) {
        // First child of the decor view's content container
        View firstChild = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);

        // Check if activity root is already a compose view
        ComposeHostView existingView;
        // When the container is empty or its first child is some other view, a new compose view is
        // created.
        if (firstChild instanceof ComposeHostView) {
            existingView = (ComposeHostView) firstChild;
        } else {
            existingView = null;
        }

        if (existingView != null) {
            // Clear the parent composition context to allow new content with fresh CompositionLocals
            existingView.setParentCompositionContext(null);
            // Reusing the view keeps its place in the hierarchy and replaces only its content.
            existingView.setContent(content);
        } else {
            // Create the compose view directly as the activity content
            ComposeHostView composeView = new ComposeHostView(activity);

            // Clear the parent composition context so CompositionLocals are fresh
            composeView.setParentCompositionContext(null);

            composeView.setContent(content);

            // Attach the activity as owner to the decor view where none is set yet
            View decor = activity.getWindow().getDecorView();
            // Each owner is set only when missing, so an owner already attached to the decor view
            // is kept.
            if (SharedSupport.getLifecycleOwner(decor) == null) {
                SharedSupport.setLifecycleOwner(decor, activity);
            }
            if (CoreSupport.getTaggedOwner(decor) == null) {
                decor.setTag(2131230943, activity);
            }
            if (SharedSupport.getRegistryOwner(decor) == null) {
                SharedSupport.setRegistryOwner(decor, activity);
            }
            // The owners are attached to the decor view before the compose view is set as content.
            // The view is added with wrap-content layout parameters.
            activity.setContentView(composeView, wrapContentParams);
        }
    }
}
