package overview;

import actions.ActionHandler;

import app.dispatch2.ActionDispatcher;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Forwards each emitted value to the wrapped function; the index selects its concrete type. */
public final class FunctionConsumer implements Consumer {
  public final Function1 function;

  /**
   * Chooses the cast in accept(), so it must match the actual type of function, otherwise accept()
   * throws ClassCastException. 0 to 8, 10 to 12 and 14 are OverviewActionHandler's kinds, 9 and
   * 18 ActionDispatcher's, 15 ActionHandler's. The other indexes (13, 16 and up) belonged to
   * handler classes no revision of the app has and nothing builds them; they call the function as
   * it is.
   */
  public final int index;

  public FunctionConsumer(Function1 function, int index) {
    this.function = function;
    this.index = index;
  }

  @Override
  public void accept(Object input) {
    switch (index) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 10:
      case 11:
      case 12:
      case 14:
        ((OverviewActionHandler) function).invoke(input);
        return;
      case 9:
      case 18:
        ((ActionDispatcher) function).invoke(input);
        return;
      case 15:
        ((ActionHandler) function).invoke(input);
        return;
      default:
        function.invoke(input);
    }
  }
}
