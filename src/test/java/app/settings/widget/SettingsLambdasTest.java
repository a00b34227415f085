/*
 * Robolectric tests for settings-screen Compose pieces. Each piece is composed into a plain
 * FrameLayout, its text views are read back in depth-first order, and its views are clicked by
 * index. Clicks hand values to record and send analytics events to a local PostHog stub server,
 * which the tests read back with take.
 */
package app.settings.widget;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.*;
import android.widget.*;
import androidx.compose.runtime.*;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.toggle.BooleanToggle;
import app.widget.ReviewHelper;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import posthogserver.PostHogStubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsLambdasTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();
    /**
     * got.add always returns true, so record logs each value it gets and returns Unit.
     */
    private final Function1 record = v -> got.add(v) ? Unit.INSTANCE : null;
    private final List<View> views = new ArrayList<>();

    /** Composes content into a plain view group; the texts it shows, each followed by "|". */
    private String draw(Function2 content) {
        FrameLayout host = new FrameLayout(app);
        new ComposerImpl(host).setContent(content);
        views.clear();
        return walk(host);
    }

    /**
     * Preorder: a view is added and its text taken before its children, so the indices into views
     * follow that order.
     */
    private String walk(View v) {
        views.add(v);
        String s = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += walk(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    @Test
    public void eachRowKindShowsLabelAndValueAndItsSwitchReportsTheNewValueUnderItsKey() throws Exception {
        PostHogStubServer.start();
        // clear drops events left by earlier tests, so take sees only this test's events.
        PostHogStubServer.clear();
        String[] keys = {"date_separator", "align_bottom", "show_end_time", "use_12_hour", "show_location", "show_action_buttons"};
        for (int kind = 0; kind < 6; kind++) {
            got.clear();
            MutableState state = (MutableState) MutableStateFactory.FALSE_STATE.invoke();
            state.setValue(true);
            // With the state true the row shows its label, On and an empty text.
            assertEquals("Row" + kind + "|On||", draw(new SettingsRowContent("Row" + kind, state, record, new ReviewHelper(app), 0, kind)));
            // The fourth view in walk order takes the click and reports false, the negation of the
            // state.
            views.get(3).performClick();
            assertEquals(List.of(false), got);
            // Each kind sends update_pref with its own item_name from keys, in the same order as
            // kind.
            assertEquals(Map.of("item_name", keys[kind]), PostHogStubServer.take("update_pref"));
        }
    }

    @Test
    public void labelBodiesRedrawTheirCapturedArguments() {
        assertEquals("On|", draw(new BooleanContent(0, true)));
        assertEquals("Off|", draw(new BooleanContent(0, false)));
        // The second int is shown one higher: 1 gives Widget 2, and index 3 further down gives
        // Widget 4.
        assertEquals("Widget 2 (id 11)|", draw(new IntTripleContent(11, 1, 0)));
        assertEquals("Days|On|", draw(new ParameterizedContent(2, 6, "Days", new BooleanContent(0, true), 0)));
        // ParameterizedContent's two ints become the heights of views 1 and 4.
        assertEquals(2, views.get(1).getLayoutParams().height);
        assertEquals(6, views.get(4).getLayoutParams().height);
        assertEquals("Widget 4 (id 9)|", draw(new SettingsContent(9, () -> got.add("click") ? Unit.INSTANCE : null, 0, 3)));
        views.get(1).performClick();
        assertEquals(List.of("click"), got);
    }

    @Test
    public void statesTogglesAndCanvasBlock() {
        for (MutableStateFactory factory : new MutableStateFactory[]{MutableStateFactory.FALSE_STATE, MutableStateFactory.OTHER_FALSE_STATE}) {
            MutableState state = (MutableState) factory.invoke();
            assertEquals(false, state.getValue());
            state.setValue(true);
            assertEquals(true, state.getValue());
        }
        for (int variant = 0; variant < 3; variant++) {
            got.clear();
            // Each variant calls record with the negation of its value and returns Unit.
            assertSame(Unit.INSTANCE, new BooleanToggle(record, true, variant).invoke());
            new BooleanToggle(record, false, variant).invoke();
            assertEquals(List.of(false, true), got);
        }
        // A null scope throws; an empty DrawScope is accepted and Unit comes back.
        assertThrows(NullPointerException.class, () -> CanvasDrawLambda.INSTANCE.invoke(null));
        assertSame(Unit.INSTANCE, CanvasDrawLambda.INSTANCE.invoke(new DrawScope() {
        }));
    }
}
