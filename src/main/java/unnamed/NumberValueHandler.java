/*
 * Converts a Double into either a parsed long amount or a truncated int and passes it to
 * ItemClickState.dispatchClick. The last argument tells which slot is filled.
 */
package unnamed;

import java.util.HashSet;

/**
 * 将 Double 数值转换后交给 ItemClickState.dispatchClick 处理。
 */
public final class NumberValueHandler implements UnaryFunction {

  /**
   * Handler 变体：0 = Long 值（MoneyFormatter.parseAmount）；
   * 其他 = Int 值。
   */
  public final int kind;
  /** dispatchClick 调用的接收者对象。 */
  public final ItemClickState owner;

  public NumberValueHandler(ItemClickState owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object p) {
    ItemClickState s = owner;
    Double v = (Double) p;
    switch (kind) {
      case 0:
        {
          HashSet<String> registry = MoneyFormatter.registry;
          Long amount = MoneyFormatter.parseAmount(String.valueOf(v));
          // A null amount from parseAmount sends 0L.
          ItemClickState.dispatchClick(s, null, amount != null ? amount.longValue() : 0L, 1);
          return UnitValue.INSTANCE;
        }
      default:
        // The cast truncates toward zero, so 3.9 becomes 3 and -3.9 becomes -3; a null input sends
        // 0.
        ItemClickState.dispatchClick(s, v != null ? (int) v.doubleValue() : 0, null, 2);
        return UnitValue.INSTANCE;
    }
  }
}
