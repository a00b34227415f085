/*
 * A zero-argument callback that calls the captured two-argument action with the two stored ints
 * boxed as Integers. For 3 and 5 it invokes action(3, 5) and returns Unit.
 */
package app.settings.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IntPairAction extends Lambda implements Function0 {

	public final Function2 action;

	public final int firstValue;

	public final int secondValue;

	public IntPairAction(Function2 function2, int i, int i2) {
		super(0);
		this.action = function2;
		this.firstValue = i;
		this.secondValue = i2;
	}

	@Override
	public final Object invoke() {
		Integer num = this.firstValue;
		Integer num2 = this.secondValue;
		this.action.invoke(num, num2);
		return Unit.INSTANCE;
	}
}
