/*
 * Emits the content of a modal bottom sheet for reading style and paper mode as a nested layout
 * tree. Top to bottom it holds a title header, a preview of the current mode at the current text
 * size, a three-button text-size row, and a grid of every PaperMode, two per row. Each layout node
 * is opened with startNode and closed with end(true), and each remembered-callback or loop group
 * with end(false). That nesting order must be kept exactly. The four constructor values are read
 * only during composition and feed the preview, the label, the remembered click actions and the
 * selection check.
 */
package app.bible.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;

import java.util.Iterator;
import java.util.List;

import material.TypeStyles;
import material.TypeStyleLocals;
import material.IconButtons;
import material.TextComponents;

import components.BottomSheetComponents;
import components.BorderUtils;
import components.ScrollModifiers;

public final class ReadingStyleSheetContent implements kotlin.jvm.functions.Function3 {
    /**
     * Compared by identity with each option to mark it selected, and handed to the preview.
     */
    public final PaperMode paperMode;
    /**
     * Drives the preview and the size label, and is also a remember key for both size buttons, so
     * a new size rebuilds their actions.
     */
    public final float textSize;
    /**
     * Captured by both TextSizeStep actions; a different function instance rebuilds them on the
     * next composition.
     */
    public final kotlin.jvm.functions.Function1 onTextSizeChange;
    /**
     * Bound to each mode through a BoundCallback, so every option's click reports its own mode.
     */
    public final kotlin.jvm.functions.Function1 onModeSelected;

    public ReadingStyleSheetContent(PaperMode paperMode, float textSize, kotlin.jvm.functions.Function1 onTextSizeChange, kotlin.jvm.functions.Function1 onModeSelected) {
        this.paperMode = paperMode;
        this.textSize = textSize;
        this.onTextSizeChange = onTextSizeChange;
        this.onModeSelected = onModeSelected;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        layouts.ColumnContentScope columnScope = (layouts.ColumnContentScope) scope;
        runtime.SlotComposer composer = (runtime.SlotComposer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // The skip test requires bit 0x10 set and bit 0x1 clear. For example, flags 16 give 16 &
        // 17 = 16, so the whole body is skipped if the composer is skipping. Flags 17 or 0 give 17
        // or 0, so the tree is always emitted.
        if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToEnd();
        } else {
            ui.ModifierRoot base = ui.ModifierRoot.EMPTY;
            // Modifiers are applied in order: full width, then vertical scroll with a scroll state
            // remembered in this composer, then two padding steps.
            ui.ModifierChain sheetModifier = PaddingModifiers.padding(PaddingModifiers.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(base,
                    1.0F), ScrollModifiers.rememberScrollState(composer), true), 18, 0.0F, 2), 0.0F, 0.0F, 0.0F, 26, 7);
            layouts.SpacedBy sheetSpacing = new layouts.SpacedBy(14);
            ui.HorizontalAlign columnAlign = ui.Alignments.COLUMN_ALIGN;
            layouts.ColumnPolicy sheetPolicy = layouts.ColumnPolicies.of(sheetSpacing, columnAlign, composer, 6);
            // The key hash, locals and materialized modifier are captured before startNode. The
            // same capture, create-or-reuse and set pattern repeats for every layout node below.
            int sheetKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap sheetLocals = composer.currentLocals();
            ui.ModifierChain sheetMaterialized = ui.ModifierMaterializer.materialize(sheetModifier, composer);
            nodes.NodeConstructor constructor = nodes.NodeSetters.CONSTRUCTOR;
            composer.startNode();
            // A node is created only while inserting, on first composition; later passes reuse the
            // existing node at this position.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            nodes.NodeSetter setPolicy = nodes.NodeSetters.SET_MEASURE_POLICY;
            runtime.NodeUpdater.set(sheetPolicy, setPolicy, composer);
            nodes.NodeSetter setLocals = nodes.NodeSetters.SET_LOCALS;
            runtime.NodeUpdater.set(sheetLocals, setLocals, composer);
            nodes.NodeSetter setKeyHash = nodes.NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids redundant node updates on recomposition.
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), sheetKeyHash)) {
                shared.NodeHelpers.updateKeyHash(sheetKeyHash, composer, sheetKeyHash, setKeyHash);
            }
            nodes.NodeSetter setModifier = nodes.NodeSetters.SET_MODIFIER;
            runtime.NodeUpdater.set(sheetMaterialized, setModifier, composer);

            // This header row holds only the title column; the two end(true) calls after the
            // caption close the column and then this row.
            ui.ModifierChain headerModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            layouts.HorizontalSpacing headerSpacing = layouts.Arrangements.HORIZONTAL;
            ui.VerticalAlign rowAlign = ui.Alignments.ROW_ALIGN;
            layouts.RowPolicy headerPolicy = layouts.RowPolicies.of(headerSpacing, rowAlign, composer, 54);
            int headerKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap headerLocals = composer.currentLocals();
            ui.ModifierChain headerMaterialized = ui.ModifierMaterializer.materialize(headerModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(headerPolicy, setPolicy, composer);
            runtime.NodeUpdater.set(headerLocals, setLocals, composer);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                shared.NodeHelpers.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            runtime.NodeUpdater.set(headerMaterialized, setModifier, composer);

            layouts.ColumnPolicy titlePolicy = layouts.ColumnPolicies.of(layouts.Arrangements.STACK, columnAlign, composer, 0);
            int titleKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap titleLocals = composer.currentLocals();
            ui.ModifierChain titleMaterialized = ui.ModifierMaterializer.materialize(base, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(titlePolicy, setPolicy, composer);
            runtime.NodeUpdater.set(titleLocals, setLocals, composer);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                shared.NodeHelpers.updateKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            runtime.NodeUpdater.set(titleMaterialized, setModifier, composer);
            fonts.FontWeightSpec titleWeight = fonts.FontWeightSpec.HEAVY;
            long titleSize = components.TextUnits.sp(18);
            // The title is shown at 18 sp with heavy weight; the trailing ints are passed
            // unchanged as the text call's flags.
            TextComponents.text("Reading Style & Paper Mode", null, theme.ColorPalette.TITLE_TEXT, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200070, 0, 131026);
            // composer.consume reads the current TYPE_STYLES local, so the caption follows
            // whatever type styles are provided above this sheet.
            typography.TextStyleSpec captionStyle = ((TypeStyles) composer.consume(TypeStyleLocals.TYPE_STYLES)).caption;
            TextComponents.text("Applies across Bible, Hymns, Service Book & Lessons", null, graphics.Colors.MUTED, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 390, 0, 65530);
            composer.end(true);
            composer.end(true);

            // The preview box is full width and 92 high. Its content lambda is remembered under a
            // fixed key and built from the same mode and size used everywhere else in this pass.
            ui.ModifierChain previewModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 92);
            PaperMode currentMode = paperMode;
            float size = textSize;
            composables.RememberedLambda previewContent = composables.ComposableLambdas.remember(-1518657878, new PaperPreviewContent(currentMode, size), composer);
            BottomSheetComponents.paperPreview(currentMode, previewModifier, null, false, previewContent, composer, 24624);

            ui.ModifierChain controlsFill = SizeModifiers.fillMaxWidth(base, 1.0F);
            layouts.IntrinsicExtent maxExtent = layouts.IntrinsicExtent.Max;
            // The Max intrinsic height makes the row as tall as its tallest child's intrinsic
            // height, which the buttons then match with their fixed height.
            ui.ModifierChain controlsModifier = SizeModifiers.height(controlsFill, maxExtent);
            layouts.RowPolicy controlsPolicy = shared.NodeHelpers.spacedRowPolicy(8, rowAlign, composer, 54);
            int controlsKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap controlsLocals = composer.currentLocals();
            ui.ModifierChain controlsMaterialized = ui.ModifierMaterializer.materialize(controlsModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(controlsPolicy, setPolicy, composer);
            runtime.NodeUpdater.set(controlsLocals, setLocals, composer);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), controlsKeyHash)) {
                shared.NodeHelpers.updateKeyHash(controlsKeyHash, composer, controlsKeyHash, setKeyHash);
            }
            runtime.NodeUpdater.set(controlsMaterialized, setModifier, composer);
            layouts.RowWeights rowScope = layouts.RowWeights.INSTANCE;
            // Shared by all three button shapes and reused later as the spacing between mode rows
            // and between options.
            float cornerRadius = 10;
            shapes.RoundedShape leftShape = shapes.RoundedShapes.of(cornerRadius);
            long leftFill = graphics.ColorUtils.fromArgb(4294047225L);
            float borderWidth = 1;
            foundation.ButtonBorder leftBorder = BorderUtils.border(borderWidth, graphics.ColorUtils.fromArgb(4292666608L));
            // Weights are 1, 0.75 and 1. For example, they sum to 2.75, so each outer button gets
            // about 36% of the width left after spacing and the label about 27%.
            ui.ModifierChain leftWeighted = rowScope.weight(base, 1.0F);
            float buttonHeight = 42;
            ui.ModifierChain leftModifier = SizeModifiers.height(leftWeighted, buttonHeight);
            // Click handlers are remembered and only rebuilt when their inputs change.
            composer.startReplaceGroup(-1633490746);
            kotlin.jvm.functions.Function1 sizeCallback = onTextSizeChange;
            // The non-short-circuit | makes both changed() calls run on every pass. The composer
            // then checks the callback and the size in the same order each time, even when the
            // first has already changed.
            boolean leftChanged = composer.changed(sizeCallback) | composer.changed(size);
            Object leftAction = composer.rememberedValue();
            runtime.EmptyMarker empty = runtime.Slots.EMPTY;
            // The action is rebuilt when either input changed or the slot still holds the empty
            // marker, as on first composition.
            if (leftChanged || leftAction == empty) {
                leftAction = new TextSizeStep(sizeCallback, size, 0);
                composer.updateRememberedValue(leftAction);
            }
            kotlin.jvm.functions.Function0 leftOnClick = (kotlin.jvm.functions.Function0) leftAction;
            composer.end(false);
            // The left button uses the TextSizeStep built with 0, and the right one below uses 1;
            // both share the same callback and size.
            IconButtons.outlined(leftOnClick, leftModifier, false, leftShape, leftFill, 0L, 0.0F, 0.0F, leftBorder, null, TextSizeButtonContent.LEFT, composer, 100687872, 740);
            shapes.RoundedShape labelShape = shapes.RoundedShapes.of(cornerRadius);
            long labelFill = theme.ColorPalette.BUTTON_FILL;
            // The centre label has no remembered action group of its own; its content lambda is
            // keyed by a fixed id and rebuilt from the current size.
            IconButtons.filled(SizeModifiers.height(rowScope.weight(base, 0.75F), buttonHeight), labelShape, labelFill, 0L, 0.0F, 0.0F, null,
                    composables.ComposableLambdas.remember(555603088, new TextSizeLabel(size), composer), composer, 12583296, 120);
            shapes.RoundedShape rightShape = shapes.RoundedShapes.of(cornerRadius);
            long rightFill = graphics.ColorUtils.fromArgb(4294047225L);
            foundation.ButtonBorder rightBorder = BorderUtils.border(borderWidth, graphics.ColorUtils.fromArgb(4292666608L));
            ui.ModifierChain rightModifier = SizeModifiers.height(rowScope.weight(base, 1.0F), buttonHeight);
            composer.startReplaceGroup(-1633490746);
            boolean rightChanged = composer.changed(sizeCallback) | composer.changed(size);
            Object rightAction = composer.rememberedValue();
            if (rightChanged || rightAction == empty) {
                rightAction = new TextSizeStep(sizeCallback, size, 1);
                composer.updateRememberedValue(rightAction);
            }
            kotlin.jvm.functions.Function0 rightOnClick = (kotlin.jvm.functions.Function0) rightAction;
            composer.end(false);
            IconButtons.outlined(rightOnClick, rightModifier, false, rightShape, rightFill, 0L, 0.0F, 0.0F, rightBorder, null, TextSizeButtonContent.RIGHT, composer, 100687872, 740);
            // Closes the text-size controls row.
            composer.end(true);

            // Entries are split into lists of two. For example, five modes give rows of 2, 2 and
            // 1, and the last row holds a single option. No entries give no rows and an empty grid
            // column.
            List modeRows = kotlin.collections.CollectionsKt.chunked(PaperMode.ENTRIES, 2);
            float rowSpacing = cornerRadius;
            layouts.ColumnPolicy gridPolicy = layouts.ColumnPolicies.of(new layouts.SpacedBy(rowSpacing), columnAlign, composer, 6);
            int gridKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap gridLocals = composer.currentLocals();
            ui.ModifierChain gridMaterialized = ui.ModifierMaterializer.materialize(base, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(gridPolicy, setPolicy, composer);
            runtime.NodeUpdater.set(gridLocals, setLocals, composer);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), gridKeyHash)) {
                shared.NodeHelpers.updateKeyHash(gridKeyHash, composer, gridKeyHash, setKeyHash);
            }
            runtime.NodeUpdater.set(gridMaterialized, setModifier, composer);
            // The loop runs inside a replace group, so the number of rows and options may differ
            // between compositions without disturbing the slots that follow.
            composer.startReplaceGroup(-1933264303);
            Iterator rows = modeRows.iterator();
            while (rows.hasNext()) {
                Iterable row = (List) rows.next();
                ui.ModifierChain rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F),
                        maxExtent);
                layouts.RowPolicy rowPolicy = layouts.RowPolicies.of(new layouts.SpacedBy(rowSpacing), ui.Alignments.CHIP_ROW_ALIGN, composer, 6);
                int rowKeyHash = composer.compoundKeyHash;
                runtime.LocalsMap rowLocals = composer.currentLocals();
                ui.ModifierChain rowMaterialized = ui.ModifierMaterializer.materialize(rowModifier, composer);
                nodes.NodeConstructor rowConstructor = nodes.NodeSetters.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                runtime.NodeUpdater.set(rowPolicy, nodes.NodeSetters.SET_MEASURE_POLICY, composer);
                runtime.NodeUpdater.set(rowLocals, nodes.NodeSetters.SET_LOCALS, composer);
                nodes.NodeSetter rowSetKeyHash = nodes.NodeSetters.SET_KEY_HASH;
                if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    shared.NodeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                runtime.NodeUpdater.set(rowMaterialized, nodes.NodeSetters.SET_MODIFIER, composer);
                composer.startReplaceGroup(903158240);
                for (PaperMode mode : (Iterable<PaperMode>) row) {
                    // Enum identity check: exactly the option equal to paperMode is marked
                    // selected.
                    boolean selected = mode == currentMode;
                    composer.startReplaceGroup(-1633490746);
                    kotlin.jvm.functions.Function1 modeCallback = onModeSelected;
                    // The ordinal is the remember key, so an option whose mode changes at the same
                    // position gets a new action.
                    boolean modeChanged = composer.changed(modeCallback) | composer.changed(mode.ordinal());
                    Object modeAction = composer.rememberedValue();
                    if (modeChanged || modeAction == empty) {
                        modeAction = new callbacks.BoundCallback(2, modeCallback, mode);
                        composer.updateRememberedValue(modeAction);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) modeAction;
                    composer.end(false);
                    if (!(1.0F > 0.0)) {
                        errors.Errors.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Each option gets weight 1 and fills the row's height, so options in a row
                    // split its width equally and stretch to the tallest one.
                    BottomSheetComponents.paperModeOption(mode, selected, onClick, new LayoutWeightElement(1.0F, true).then(SizeModifiers.FILL_MAX_HEIGHT),
                            composer, 0);
                }
                // Closes this row's option group, then the row node.
                composer.end(false);
                composer.end(true);
            }
            // Closes the loop group, then the grid column, then the outer sheet column opened
            // first.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        }
        // Both branches end here and return Unit.
        return kotlin.Unit.INSTANCE;
    }
}
