/*
 * Single callback class whose caseIndex selects one of many unrelated factories: random numbers
 * and UUIDs, a default trust manager, a fixed test tag, or a frame dispatcher tied to the main
 * thread's Choreographer. Cases 5 to 9 raise an error for a missing composition local instead of
 * returning. Most other indexes return Unit, and 23 and 24 return null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.zalvovel.data.common.utils.AdditionalTrustManager;

import java.util.UUID;

public final class MultiCaseSupplier implements ComposableFunction {
    public final int caseIndex;

    public MultiCaseSupplier(final int caseIndex) {
        this.caseIndex = caseIndex;
    }
    public final Object invoke() {
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0 -> {return unit;}
            case 1 -> {return unit;}
            case 2 -> {
                RandomSource randomSource = SessionIdGenerator.random;
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a value from
                // 65536 up to 2147483647, Integer.MAX_VALUE, boxed as an Integer.
                return SessionIdGenerator.random.javaRandom().nextInt(2147418112) + 65536;
            }
            // Case 3 returns the UUID as a String, while cases 10 and 12 return the UUID object
            // itself.
            case 3 -> {return UUID.randomUUID().toString();}
            case 4 -> {return AdditionalTrustManager.createDefaultTrustManager();}
            case 5 -> {
                // Each of cases 5 to 9 reports a missing composition local by name. The throw
                // after each call means these cases never return a value.
                CompositionLocalErrors.missingProvider("LocalConfiguration");
                throw new NullPointerException();
            }
            case 6 -> {
                CompositionLocalErrors.missingProvider("LocalContext");
                throw new NullPointerException();
            }
            case 7 -> {
                CompositionLocalErrors.missingProvider("LocalImageVectorCache");
                throw new NullPointerException();
            }
            case 8 ->{CompositionLocalErrors.missingProvider("LocalResourceIdCache");
            throw new NullPointerException();}
            case 9 ->{ CompositionLocalErrors.missingProvider("LocalView");
            throw new NullPointerException(); }
            case 10 -> {return UUID.randomUUID();}
            case 11 -> {return "DEFAULT_TEST_TAG";}
            case 12 -> {return UUID.randomUUID();}
            case 13 ->{
                Object dispatcherPool = FrameDispatcher.dispatcherPool;
                final Choreographer choreographer;
                // Choreographer.getInstance is bound to the calling thread's looper, so it is
                // called directly only when already on the main looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    // Off the main thread the choreographer is fetched by blocking on the main thread.
                    SchedulerDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
                    choreographer = (Choreographer) BindingKeys.runBlocking( CoroutineScopeHolder.scope,  new InstanceLambda(2, null, 0));
                }

                // The handler and the choreographer both target the main looper. The dispatcher is
                // returned after being bound to its own frame callback.
                Handler handler = PalletConfirmContent.createHandler(Looper.getMainLooper());
                FrameDispatcher dispatcher = new FrameDispatcher(choreographer, handler);
                return ReceivingByPartnerContent.bindFrameDispatcher(dispatcher, dispatcher.frameCallback);
            }
            case 14 -> {return unit;}
            case 15 -> {return unit;}
            case 16 -> {return unit;}
            case 17 -> {return unit;}
            case 18 -> {return unit;}
            case 19 -> {return unit;}
            case 20 -> {return unit;}
            case 21 -> {return unit;}
            case 22 -> {return unit;}
            case 23 -> {return (Object)null;}
            case 24 -> {return (Object)null;}
            default -> {return unit;}
        }
    }
}
