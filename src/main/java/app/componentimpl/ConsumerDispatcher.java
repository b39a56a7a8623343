/*
 * Adapts a Kotlin Function1 to RxJava's Consumer, so a Kotlin lambda can be passed where RxJava
 * expects a Consumer.
 */
package app.componentimpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Forwards each emitted value to the wrapped function; the id tells the call sites apart. */
public final class ConsumerDispatcher implements Consumer {
  /**
   * Any int is accepted, including negative values or values above 28, which fall to the default
   * branch.
   */
  public final int id;


  /**
   * Its return value is dropped because accept returns void; a runtime exception it throws
   * propagates out of accept.
   */
  public final Function1 function;

  public ConsumerDispatcher(Function1 function, int id) {
    this.id = id;
    this.function =  function;
  }

  @Override
  public final void accept(Object obj) {
    // Every branch, default included, makes the same call, so the id never changes behaviour: id 3
    // and id 40 both invoke function with obj and return.
    switch (id) {
      case 0:
        function.invoke(obj);
        return;
      case 1:
        function.invoke(obj);
        return;
      case 2:
        function.invoke(obj);
        return;
      case 3:
        function.invoke(obj);
        return;
      case 4:
        function.invoke(obj);
        return;
      case 5:
        function.invoke(obj);
        return;
      case 6:
        function.invoke(obj);
        return;
      case 7:
        function.invoke(obj);
        return;
      case 8:
        function.invoke(obj);
        return;
      case 9:
        function.invoke(obj);
        return;
      case 10:
        function.invoke(obj);
        return;
      case 11:
        function.invoke(obj);
        return;
      case 12:
        function.invoke(obj);
        return;
      case 13:
        function.invoke(obj);
        return;
      case 14:
        function.invoke(obj);
        return;
      case 15:
        function.invoke(obj);
        return;
      case 16:
        function.invoke(obj);
        return;
      case 17:
        function.invoke(obj);
        return;
      case 18:
        function.invoke(obj);
        return;
      case 19:
        function.invoke(obj);
        return;
      case 20:
        function.invoke(obj);
        return;
      case 21:
        function.invoke(obj);
        return;
      case 22:
        function.invoke(obj);
        return;
      case 23:
        function.invoke(obj);
        return;
      case 24:
        function.invoke(obj);
        return;
      case 25:
        function.invoke(obj);
        return;
      case 26:
        function.invoke(obj);
        return;
      case 27:
        function.invoke(obj);
        return;
      case 28:
        function.invoke(obj);
        return;
      default:
        function.invoke(obj);
        return;
    }
  }
}
