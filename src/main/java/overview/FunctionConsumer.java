package overview;

import actions.ActionHandler;
import appevents.AppEventHandler;
import callbacks.AppCallback;
import com.elleria.app.App;
import com.elleria.app.overview.OverviewActivity;

import app.dispatch2.ActionDispatcher;
import filter.FilterFunction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Forwards each emitted value to the wrapped function; the index selects its concrete type. */
public final class FunctionConsumer implements Consumer {
  public final Function1 function;

  /**
   * Chooses the cast in accept(), so it must match the actual type of function, otherwise accept()
   * throws ClassCastException. Values 0 to 28 have their own branch. Any other value, negative
   * included, is treated as an AppEventHandler.
   */
  public final int index;

  public FunctionConsumer(Function1 function, int index) {
    this.function = function;
    this.index = index;
  }

  /**
   * Cases 0 to 15 read OverviewActivity.Companion first, 21 and above read App.launchCount, and 16
   * to 20 read nothing. Moving a function to another index changes which class is initialised
   * before it runs.
   */
  @Override
  public void accept(Object input) {
    // The unused static reads below only make sure the owning class is initialised.
    switch (index) {
      // Up to 15, the branches cast to OverviewEventHandler except 9 (ActionDispatcher), 13
      // (FilterFunction) and 15 (ActionHandler).
      case 0: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((OverviewEventHandler) function).invoke(input);
        return;
      }
      case 1: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((OverviewEventHandler) function).invoke(input);
        return;
      }
      case 2: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((OverviewEventHandler) function).invoke(input);
        return;
      }
      case 3: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((OverviewEventHandler) function).invoke(input);
        return;
      }
      case 4: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((OverviewEventHandler) function).invoke(input);
        return;
      }
      case 5: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((OverviewEventHandler) function).invoke(input);
        return;
      }
      case 6: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((OverviewEventHandler) function).invoke(input);
        return;
      }
      case 7: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((OverviewEventHandler) function).invoke(input);
        return;
      }
      case 8: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((OverviewEventHandler) function).invoke(input);
        return;
      }
      case 9: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((ActionDispatcher) function).invoke(input);
        return;
      }
      case 10: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((OverviewEventHandler) function).invoke(input);
        return;
      }
      case 11: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((OverviewEventHandler) function).invoke(input);
        return;
      }
      case 12: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((OverviewEventHandler) function).invoke(input);
        return;
      }
      case 13: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((FilterFunction) function).invoke(input);
        return;
      }
      case 14: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((OverviewEventHandler) function).invoke(input);
        return;
      }
      case 15: {
        OverviewActivity.Companion companion = OverviewActivity.Companion;
        ((ActionHandler) function).invoke(input);
        return;
      }
      // 16, 17 and 19 expect a SubscriptionHandler, 18 an ActionDispatcher, and 20 a
      // ResultHandler.
      case 16:
        ((SubscriptionHandler) function).invoke(input);
        return;
      case 17:
        ((SubscriptionHandler) function).invoke(input);
        return;
      case 18:
        ((ActionDispatcher) function).invoke(input);
        return;
      case 19:
        ((SubscriptionHandler) function).invoke(input);
        return;
      case 20:
        ((ResultHandler) function).invoke(input);
        return;
      case 21: {
        int launchCount = App.launchCount;
        ((AppEventHandler) function).invoke(input);
        return;
      }
      case 22: {
        int launchCount = App.launchCount;
        ((AppEventHandler) function).invoke(input);
        return;
      }
      case 23: {
        int launchCount = App.launchCount;
        ((AppEventHandler) function).invoke(input);
        return;
      }
      case 24: {
        int launchCount = App.launchCount;
        ((AppEventHandler) function).invoke(input);
        return;
      }
      case 25: {
        int launchCount = App.launchCount;
        ((AppEventHandler) function).invoke(input);
        return;
      }
      // 26 to 28 expect an AppCallback. 21 to 25 and the default expect an AppEventHandler.
      case 26: {
        int launchCount = App.launchCount;
        ((AppCallback) function).invoke(input);
        return;
      }
      case 27: {
        int launchCount = App.launchCount;
        ((AppCallback) function).invoke(input);
        return;
      }
      case 28: {
        int launchCount = App.launchCount;
        ((AppCallback) function).invoke(input);
        return;
      }
      default: {
        int launchCount = App.launchCount;
        ((AppEventHandler) function).invoke(input);
        return;
      }
    }
  }
}
