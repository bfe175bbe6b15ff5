/*
 * One callable class that stands in for three different lambdas. The constructor used picks the
 * branch, and the six Object fields and state mean different things in each. Branch 0 builds a
 * VideoView for a file and stores it in view state. Branch 1 fills a lazy list with the labels
 * that match the current search text. Branch 2 works out a styled background for a pair of items
 * and keeps a per-section counter in an ObjectFloatMap.
 */
package unnamed;

import android.content.Context;
import android.widget.VideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ScreenLambda3 implements SuspendFunction1 {

   /**
    * invoke treats every value other than 0 and 1 as branch 2.
    */
   public final int branch;

   public final Object first;

   public final Object second;

   public final Object third;

   public final Object fourth;

   public final Object fifth;

   public final Object sixth;

   /**
    * Player state in branch 0, the text field state holding the search text in branch 1, and the
    * reversed flag in branch 2.
    */
   public final MutableStateCell state;

   public ScreenLambda3(Context context, File file, PlaybackPositionSink preparedSink, MutableStateCell playerState, PlaybackPositionSink completionSink, ComposableFunction onError, MutableStateCell viewState) {
      this.branch = 0;
      this.first = context;
      this.second = file;
      this.third = preparedSink;
      this.state = playerState;
      this.fourth = completionSink;
      this.fifth = onError;
      this.sixth = viewState;
   }

   public ScreenLambda3(List filteredLabels, MutableStateCell textFieldState, SuspendFunction1 onLabelSelected, CoroutineScope scope, SheetState bottomSheetState, ComposableFunction onDismiss, LabelSource selectedLabel) {
      this.branch = 1;
      this.first = filteredLabels;
      this.state = textFieldState;
      this.second = onLabelSelected;
      this.third = scope;
      this.fourth = bottomSheetState;
      this.fifth = onDismiss;
      this.sixth = selectedLabel;
   }

   public ScreenLambda3(ObjectFloatMap objectFloatMap, ControlState controlState, SuspendFunction1 backgroundFor, SuspendFunction1 borderFor, SuspendFunction1 sizeTransformFor, IntState visibleItems, MutableStateCell reversedState) {
      this.branch = 2;
      this.first = objectFloatMap;
      this.second = controlState;
      this.third = backgroundFor;
      this.fourth = borderFor;
      // Here sizeTransformFor goes to sixth and visibleItems to fifth, against the order of the
      // names; invoke reads them back the same way.
      this.sixth = sizeTransformFor;
      this.fifth = visibleItems;
      this.state = reversedState;
   }

   @Override
   public final Object invoke(Object obj) {
      MutableStateCell state = this.state;
      switch (branch) {
         case 0: {
            Context context = (Context) this.first;
            File file = (File) this.second;
            PlaybackPositionSink preparedSink = (PlaybackPositionSink) this.third;
            PlaybackPositionSink completionSink = (PlaybackPositionSink) this.fourth;
            ComposableFunction onError = (ComposableFunction) this.fifth;
            MutableStateCell viewState = (MutableStateCell) this.sixth;

            // The Context passed in is only checked for null; the view is built with the captured
            // context.
            Context context2 = (Context) obj;
            context2.getClass();
            VideoView videoView = new VideoView(context);
            videoView.setVideoURI(Shape.uriForFile(file, context));

            // The prepared listener gets the view, the prepared sink and player state; the
            // completion listener gets player state and the completion sink; the error listener
            // gets the file and onError.
            videoView.setOnPreparedListener(new PreparedListener(videoView, preparedSink, state));
            videoView.setOnCompletionListener(new PlayerCompletionListener(state, completionSink, 1));
            videoView.setOnErrorListener(new KeyboardLockFlowLambda(file, onError));

            // Publishes the new view through view state before returning it.
            viewState.setValue(videoView);
            return videoView;
         }
         case 1: {
            Iterable labels = (List) this.first;
            SuspendFunction1 onLabelSelected = (SuspendFunction1) this.second;
            CoroutineScope scope = (CoroutineScope) this.third;
            SheetState bottomSheetState = (SheetState) this.fourth;
            ComposableFunction onDismiss = (ComposableFunction) this.fifth;
            LabelSource selectedLabel = (LabelSource) this.sixth;

            DslBuilderScope lazyListScope = (DslBuilderScope) obj;
            lazyListScope.getClass();
            // case-insensitive match of each label against the current search text
            ArrayList filteredLabels = new ArrayList<>();
            for (Object label : labels) {
               String name = ((LabelSource) label).string();
               Locale locale = Locale.ROOT;
               String lowerName = name.toLowerCase(locale);
               // Both sides are lowercased with Locale.ROOT, so the match doesn't depend on the
               // device locale; the query is read from state again for each label.
               String query = ((TextFieldState) state.getValue()).annotatedString.text.toLowerCase(locale);
               if (StringUtils.contains(lowerName, query, false)) {
                  filteredLabels.add(label);
               }
            }
            // Count, keys and item content are all built from the same filtered list, so they
            // index it consistently.
            int size = filteredLabels.size();
            ChildPlacer keyFactory = new ChildPlacer(2, filteredLabels);
            ItemsContent itemsContent = new ItemsContent(filteredLabels, onLabelSelected, scope, bottomSheetState, onDismiss, selectedLabel, 1);
            lazyListScope.addItem(size, null, keyFactory, new ComposableLambda(802480018, itemsContent, true));
            return Unit.INSTANCE;
         }
         default: {
            ObjectFloatMap objectFloatMap = (ObjectFloatMap) this.first;
            ControlState controlState = (ControlState) this.second;
            SuspendFunction1 backgroundFor = (SuspendFunction1) this.third;
            SuspendFunction1 borderFor = (SuspendFunction1) this.fourth;
            SuspendFunction1 sizeTransformFor = (SuspendFunction1) this.sixth;
            IntState visibleItems = (IntState) this.fifth;

            TransitionSegment pair = (ItemPair) obj;
            StyledBackground backgroundStyle;
            // Items whose current value is not in the visible list get the default style, with no
            // background and no border.
            if (((List) visibleItems.getValue()).contains(pair.current())) {
               String section = ((NodeInfo) pair.current()).section;
               // A section seen for the first time starts at 0 and is stored, so later lookups
               // find it.
               int index = objectFloatMap.findKeyIndex(section);
               float f;
               if (index >= 0) {
                  f = objectFloatMap.values[index];
               } else {
                  objectFloatMap.put(section, 0.0f);
                  f = 0.0f;
               }
               // Crossing into a new section moves the counter by one: up when neither the checked
               // state nor the reversed state is set, down otherwise. Example: "A" holds 2,
               // previous is "B", current is "A" and nothing is set, so f is 3 and is stored under
               // "B".
               if (!((NodeInfo) pair.previous()).section.equals(((NodeInfo) pair.current()).section)) {
                  f = (!((Boolean) controlState.checkedState.getValue()).booleanValue() && !((Boolean) state.getValue()).booleanValue()) ? (f + 1.0f) : (f - 1.0f);
               }
               objectFloatMap.put(((NodeInfo) pair.previous()).section, f);
               backgroundStyle = new StyledBackground((Background) backgroundFor.invoke(pair),
                       (Border) borderFor.invoke(pair),
                       f,
                       (SizeTransform) sizeTransformFor.invoke(pair));
            } else {
               backgroundStyle = ImageUtils.defaultStyle(Background.NONE, Border.NONE);
            }
            return backgroundStyle;
         }
      }
   }
}
