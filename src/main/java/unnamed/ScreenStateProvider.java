/*
 * No-argument factory whose result depends only on kind. Kinds 0, 13 and 19 return null, and kind
 * 14 returns the RecordingController held by ComposeScreens.lazyValue. Kinds 1, 11, 12, 15 and 20
 * build a new object on every call. All other kinds, including any outside 0-20, return Unit.
 */
package unnamed;

import com.zalvovel.services.ScreenRecordService;

import java.util.LinkedHashMap;

public final class ScreenStateProvider implements Action2 {
    public final int kind;

    public ScreenStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object obj;

        switch (this.kind) {
            case 0:
                obj = null;
                return obj;
            case 1:
                // Each call creates a fresh holder whose animated value starts at 0.0f, so callers
                // must keep the instance to share it.
                obj = new AnimatedValueHolder(new AnimatedValue(0.0f, AnimationKeys.FLOAT_CONVERTER, null, 12));
                return obj;
            case 2:
            case 3:
            case 4:
                obj = Unit.INSTANCE;
                return obj;
            case 5:
                obj = Unit.INSTANCE;
                return obj;
            case 6:
                obj = Unit.INSTANCE;
                return obj;
            case 7:
                obj = Unit.INSTANCE;
                return obj;
            case 8:
                obj = Unit.INSTANCE;
                return obj;
            case 9:
                obj = Unit.INSTANCE;
                return obj;
            case 10:
                obj = Unit.INSTANCE;
                return obj;
            case 11:
                obj = new RippleSettings();
                return obj;
            case 12:
                // Each store gets its own new, empty LinkedHashMap, and no map is shared between
                // calls.
                obj = new KeyedStore(new LinkedHashMap());
                return obj;
            case 13:
                obj = null;
                return obj;
            case 14:
                {
                    int defaultFlags = ScreenRecordService.defaultFlags;
                    // Unlike the other cases, this returns a value obtained through
                    // ComposeScreens.lazyValue rather than a new object, and the cast fails if
                    // that value is not a RecordingController.
                    obj = (RecordingController) ComposeScreens.lazyValue(RecordingController.class).getValue();
                    return obj;
                }
            case 15:
                obj = new IndexState(0);
                return obj;
            case 16:
            case 17:
            case 18:
                obj = Unit.INSTANCE;
                return obj;
            case 19:
                obj = null;
                return obj;
            case 20:
                obj = new ShapeSizes();
                return obj;
            default:
                obj = Unit.INSTANCE;
                return obj;
        }
    }
}
