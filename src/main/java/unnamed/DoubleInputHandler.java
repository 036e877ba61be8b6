/*
 * A Kotlin one-argument callback that turns a Double into an int and forwards it to
 * FreeCountConditionItem.update. handlerType picks which of the two value arguments gets the
 * number, while the other is passed as null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DoubleInputHandler implements Function1 {
    public final FreeCountConditionItem freeCountConditionItem;
    public final int handlerType;

    @Override
    public final Object invoke(Object object) {
        Double d2 = (Double) object;
        switch (this.handlerType) {
        case 0: {
            // Null becomes 0, and the cast truncates toward zero, so 3.9 gives 3 and -3.9 gives
            // -3. Any handlerType other than 0 skips this branch and fills the other argument
            // below.
            FreeCountConditionItem.update(this.freeCountConditionItem, d2 != null ? (int)d2.doubleValue() : 0, null, 2);
            return Unit.INSTANCE;
        }
        }
        FreeCountConditionItem.update(this.freeCountConditionItem, null, d2 != null ? (int)d2.doubleValue() : 0, 1);
        return Unit.INSTANCE;
    }

    public DoubleInputHandler(FreeCountConditionItem freeCountConditionItem, int handlerType) {
        this.handlerType = handlerType;
        this.freeCountConditionItem = freeCountConditionItem;
    }
}
