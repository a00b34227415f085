/*
 * A zero-argument factory returning a snapshot state from SingletonLists.mutableStateOf that holds
 * Boolean.FALSE under structural equality, so writing an equal value counts as no change. Two
 * shared instances exist, kind 0 and kind 1, and every path through invoke yields the same kind of
 * state.
 */
package app.settings.widget;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;
import app.common.SingletonLists;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MutableStateFactory extends Lambda implements Function0 {

	public static final MutableStateFactory FALSE_STATE = new MutableStateFactory(0);

	public static final MutableStateFactory OTHER_FALSE_STATE = new MutableStateFactory(1);

	public final int kind;

	public MutableStateFactory(int i) {
		super(0);
		this.kind = i;
	}

	// Ambas as variantes criam um estado inicializado com false.
	@Override
	public final Object invoke() {
		StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
		int i = this.kind;
		// The outer and inner switches test the same kind; any kind, including values other than 0
		// and 1, reaches a FALSE state.
		switch (i) {
			case 0: {
				ParcelableSnapshotMutableState state;
				switch (i) {
					case 0:
						state = SingletonLists.mutableStateOf(Boolean.FALSE, policy);
						break;
					default:
						state = SingletonLists.mutableStateOf(Boolean.FALSE, policy);
						break;
				}
				return state;
			}
			default: {
				ParcelableSnapshotMutableState state;
				switch (i) {
					case 0:
						state = SingletonLists.mutableStateOf(Boolean.FALSE, policy);
						break;
					default:
						state = SingletonLists.mutableStateOf(Boolean.FALSE, policy);
						break;
				}
				return state;
			}
		}
	}
}
