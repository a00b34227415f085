/*
 * Draws the onboarding destination as one column: each page's image and text in list order, then
 * two buttons. Both buttons build a NavGraphSetup with kind 0 for this activity and controller and
 * invoke it, Done with false and Skip with true. The page list and its strings are rebuilt from
 * resources each time this lambda runs.
 */
package app.navigation;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.navigation.NavHostController;

import app.settings.widget.ContextButtonContent;
import app.settings.widget.OnboardingPage;

import calendar.widget.R;

import com.galreza.calendar.activity.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * The ONBOARD destination: the onboarding pages, then Done and Skip, which both end onboarding.
 */
public final class OnboardingScreen extends Lambda implements Function4 {
    /**
     * Kept so that each button press can build its NavGraphSetup with the same activity and
     * controller as this screen.
     */
    public final MainActivity activity;
    public final NavHostController navController;

    public OnboardingScreen(MainActivity activity, int variant, NavHostController navController) {
        super(4);
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The composition's context resolves the page strings and is also handed to both button
        // contents.
        Context context = ((ComposerImpl) composer).getContext();
        List<OnboardingPage> pages = List.of(
                new OnboardingPage(R.drawable.onboarding_widget, context.getString(R.string.onboarding_widget)),
                new OnboardingPage(R.drawable.onboarding_settings, context.getString(R.string.onboarding_settings)));
        // The column passes its composer as the first argument, so it is cast before anything is
        // drawn.
        Function2 content = (column, columnChanged) -> {
            Composer c = (Composer) column;
            for (OnboardingPage page : pages) {
                // The image has no content description, so the page's text is the only label each
                // page carries.
                ImageKt.Image(PainterResources_androidKt.painterResource(page.imageRes, c), null, c);
                TextKt.Text(page.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            }
            // Done and Skip differ only in the skipped flag that the analytics event records.
            ButtonKt.Button(() -> new NavGraphSetup(activity, navController, 0).invoke(false), new ContextButtonContent(context, 0), c);
            // Done gets button content kind 0 and Skip kind 1.
            ButtonKt.Button(() -> new NavGraphSetup(activity, navController, 0).invoke(true), new ContextButtonContent(context, 1), c);
            return Unit.INSTANCE;
        };
        ColumnKt.Column(content, (Composer) composer);
        return Unit.INSTANCE;
    }
}
