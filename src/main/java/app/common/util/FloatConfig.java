/*
 * Holds every setting of one floating window as public mutable fields, each also reachable through
 * plain getters and setters that read or write the field with no checks. The full constructor
 * stores thirty values as given. A second constructor swaps any argument whose bit is set in a
 * mask for a default, and the no-argument constructor routes through it with every bit set, so a
 * bare instance starts from defaults alone. equals, hashCode and toString all walk the same thirty
 * fields in declaration order, so two configs match only when every field matches.
 */
package app.common.util;

import android.view.View;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatConfig {
    /**
     * Defaults to null, as do layoutView, floatTag and dragViewId; the boxed Integer lets null
     * stand apart from any real id, including 0.
     */
    @Nullable
    public Integer layoutId;
    @Nullable
    public View layoutView;
    @Nullable
    public String floatTag;
    /**
     * Defaults to true, unlike isDrag, isAnim, isShow and the other boolean flags, which default
     * to false.
     */
    public boolean dragEnable;
    public boolean isDrag;
    public boolean isAnim;
    public boolean isShow;
    public boolean hasEditText;
    public boolean immersionStatusBar;
    @NotNull
    public SidePattern sidePattern;
    @NotNull
    public ShowPattern showPattern;
    public boolean widthMatch;
    public boolean heightMatch;
    public int gravity;
    /**
     * offsetPair and locationPair both default to a fresh Pair of (0, 0); kotlin Pair is
     * immutable, so changing an offset means replacing the whole pair, as setOffsetPair does.
     */
    @NotNull
    public Pair<Integer, Integer> offsetPair;
    @NotNull
    public Pair<Integer, Integer> locationPair;
    /**
     * Default bounds are 0, -999, 9999 and 9999 for left, top, right and bottom, and each one
     * feeds hashCode directly as an int.
     */
    public int leftBorder;
    public int topBorder;
    public int rightBorder;
    public int bottomBorder;
    /**
     * invokeView, callbacks and floatCallbacks all default to null, so any code that reads them
     * must handle null.
     */
    @Nullable
    public ViewConsumer invokeView;
    @Nullable
    public ViewTouchCallback callbacks;
    @Nullable
    public FloatListenerHolder floatCallbacks;
    /**
     * Defaults to a new DefaultFloatAnimator rather than null, though setFloatAnimator can still
     * clear it.
     */
    @Nullable
    public FloatAnimator floatAnimator;
    /**
     * Defaults to a new DefaultVersionProvider per config, so instances built from defaults never
     * share one.
     */
    @NotNull
    public VersionProvider displayHeight;
    /**
     * The reference is final but the set itself stays mutable; the default is an empty
     * LinkedHashSet, which keeps strings in insertion order and drops duplicates.
     */
    @NotNull
    public final Set<String> filterSet;
    /**
     * Defaults to true, like dragEnable.
     */
    public boolean needShow;
    /**
     * Defaults to 8388659 through the mask constructor and is read back through
     * getLayoutChangedGravityValue.
     */
    public int layoutChangedGravity;
    @Nullable
    public Integer dragViewId;
    @Nullable
    public FloatPermissionRequester permissionRequester;

    /**
     * Returns the live set, not a copy, so strings added through it change this config's equals
     * and hashCode results; a config held in a hash-based collection must not have its set altered
     * while stored.
     */
    @NotNull
    public final Set<String> getFilterSet() {
        return this.filterSet;
    }

    /**
     * Reads hasEditText; only the getter carries the Flag suffix, while the field and
     * setHasEditText use the plain name.
     */
    public final boolean getHasEditTextFlag() {
        return this.hasEditText;
    }

    public final void setHasEditText(boolean b) {
        this.hasEditText = b;
    }

    public final int getLayoutChangedGravityValue() {
        return this.layoutChangedGravity;
    }

    public final int getBottomBorder() {
        return this.bottomBorder;
    }

    @Nullable
    public final ViewConsumer getInvokeView() {
        return this.invokeView;
    }

    public final boolean isWidthMatch() {
        return this.widthMatch;
    }

    public final boolean isHeightMatch() {
        return this.heightMatch;
    }

    public final int getGravity() {
        return this.gravity;
    }

    @NotNull
    public final Pair<Integer, Integer> getOffsetPair() {
        return this.offsetPair;
    }

    @NotNull
    public final Pair<Integer, Integer> getLocationPairValue() {
        return this.locationPair;
    }

    public final int getLeftBorder() {
        return this.leftBorder;
    }

    public final int getTopBorder() {
        return this.topBorder;
    }

    public final int getRightBorder() {
        return this.rightBorder;
    }

    public final boolean isDragEnable() {
        return this.dragEnable;
    }

    public final void setDragEnable(boolean b) {
        this.dragEnable = b;
    }

    /**
     * Writes isAnim, which isAnimFlag below reads back.
     */
    public final void setAnim(boolean b) {
        this.isAnim = b;
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final void setShow(boolean b) {
        this.isShow = b;
    }

    public final boolean isImmersionStatusBar() {
        return this.immersionStatusBar;
    }

    @NotNull
    public final SidePattern getSidePattern() {
        return this.sidePattern;
    }

    @NotNull
    public final ShowPattern getShowPattern() {
        return this.showPattern;
    }

    @Nullable
    public final ViewTouchCallback getCallbacks() {
        return this.callbacks;
    }

    @Nullable
    public final FloatListenerHolder getFloatCallbacks() {
        return this.floatCallbacks;
    }

    @Nullable
    public final FloatAnimator getFloatAnimator() {
        return this.floatAnimator;
    }

    /**
     * Passing null replaces the DefaultFloatAnimator that the mask constructor installs by
     * default.
     */
    public final void setFloatAnimator(@Nullable FloatAnimator animator) {
        this.floatAnimator = animator;
    }

    @NotNull
    public final VersionProvider getDisplayHeight() {
        return this.displayHeight;
    }

    public final boolean isAnimFlag() {
        return this.isAnim;
    }

    /**
     * Returns the boxed id, null by default, so callers must check it before unboxing.
     */
    @Nullable
    public final Integer getLayoutId() {
        return this.layoutId;
    }

    public final boolean isDrag() {
        return this.isDrag;
    }

    public final void setDrag(boolean b) {
        this.isDrag = b;
    }

    @Nullable
    public final View getLayoutView() {
        return this.layoutView;
    }

    @Nullable
    public final String getFloatTag() {
        return this.floatTag;
    }

    /**
     * Accepts null, which restores the default state of floatTag.
     */
    public final void setFloatTag(@Nullable String s) {
        this.floatTag = s;
    }

    public final void setOffsetPair(@NotNull Pair<Integer, Integer> pair) {
        this.offsetPair = pair;
    }

    public final void setShowPattern(@NotNull ShowPattern showPattern) {
        this.showPattern = showPattern;
    }

    public final void setLayoutView(@Nullable View view) {
        this.layoutView = view;
    }

    public final void setWidthMatch(boolean b) {
        this.widthMatch = b;
    }

    public final void setHeightMatch(boolean b) {
        this.heightMatch = b;
    }

    public final void setGravity(int n) {
        this.gravity = n;
    }

    public final void setInvokeView(@Nullable ViewConsumer viewConsumer) {
        this.invokeView = viewConsumer;
    }

    public final boolean isNeedShow() {
        return this.needShow;
    }

    public final void setNeedShow(boolean b) {
        this.needShow = b;
    }

    @Nullable
    public final Integer getDragViewId() {
        return this.dragViewId;
    }

    /**
     * Stores each argument as given, with no defaulting or copying, so a filterSet passed in stays
     * shared with the caller and later changes to it show up here.
     */
    public FloatConfig(@Nullable Integer layoutId, @Nullable View layoutView, @Nullable String floatTag, boolean dragEnable, boolean isDrag, boolean isAnim, boolean isShow, boolean hasEditText, boolean immersionStatusBar, @NotNull SidePattern sidePattern, @NotNull ShowPattern showPattern, boolean widthMatch, boolean heightMatch, int gravity, @NotNull Pair<Integer, Integer> offsetPair, @NotNull Pair<Integer, Integer> locationPair, int leftBorder, int topBorder, int rightBorder, int bottomBorder, @Nullable ViewConsumer invokeView, @Nullable ViewTouchCallback callbacks, @Nullable FloatListenerHolder floatCallbacks, @Nullable FloatAnimator floatAnimator, @NotNull VersionProvider displayHeight, @NotNull Set<String> filterSet, boolean needShow, int layoutChangedGravity, @Nullable Integer dragViewId, @Nullable FloatPermissionRequester permissionRequester) {
        super();
        this.layoutId = layoutId;
        this.layoutView = layoutView;
        this.floatTag = floatTag;
        this.dragEnable = dragEnable;
        this.isDrag = isDrag;
        this.isAnim = isAnim;
        this.isShow = isShow;
        this.hasEditText = hasEditText;
        this.immersionStatusBar = immersionStatusBar;
        this.sidePattern = sidePattern;
        this.showPattern = showPattern;
        this.widthMatch = widthMatch;
        this.heightMatch = heightMatch;
        this.gravity = gravity;
        this.offsetPair = offsetPair;
        this.locationPair = locationPair;
        this.leftBorder = leftBorder;
        this.topBorder = topBorder;
        this.rightBorder = rightBorder;
        this.bottomBorder = bottomBorder;
        this.invokeView = invokeView;
        this.callbacks = callbacks;
        this.floatCallbacks = floatCallbacks;
        this.floatAnimator = floatAnimator;
        this.displayHeight = displayHeight;
        this.filterSet = filterSet;
        this.needShow = needShow;
        this.layoutChangedGravity = layoutChangedGravity;
        this.dragViewId = dragViewId;
        this.permissionRequester = permissionRequester;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public FloatConfig(Integer layoutId, View layoutView, String floatTag, boolean dragEnable, boolean isDrag, boolean isAnim, boolean isShow, boolean hasEditText, boolean immersionStatusBar, SidePattern sidePattern, ShowPattern showPattern, boolean widthMatch, boolean heightMatch, int gravity, Pair offsetPair, Pair locationPair, int leftBorder, int topBorder, int rightBorder, int bottomBorder, ViewConsumer invokeView, ViewTouchCallback callbacks, FloatListenerHolder floatCallbacks, FloatAnimator floatAnimator, VersionProvider displayHeight, Set filterSet, boolean needShow, int layoutChangedGravity, Integer dragViewId, FloatPermissionRequester permissionRequester, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits run in parameter order, bit 0 (0x1) for layoutId up to bit 29 (0x20000000) for
        // permissionRequester. For example, mask 0x4008 sets bits 3 and 14, so dragEnable becomes
        // true and offsetPair a new (0, 0) pair while every other argument passes through
        // unchanged. Defaulted objects are created afresh on each call, and marker is never read.
        this((defaultsMask & 0x1) != 0 ? null : layoutId,
                (defaultsMask & 0x2) != 0 ? null : layoutView,
                (defaultsMask & 0x4) != 0 ? null : floatTag,
                (defaultsMask & 0x8) != 0 ? true : dragEnable,
                (defaultsMask & 0x10) != 0 ? false : isDrag,
                (defaultsMask & 0x20) != 0 ? false : isAnim,
                (defaultsMask & 0x40) != 0 ? false : isShow,
                (defaultsMask & 0x80) != 0 ? false : hasEditText,
                (defaultsMask & 0x100) != 0 ? false : immersionStatusBar,
                (defaultsMask & 0x200) != 0 ? SidePattern.DEFAULT : sidePattern,
                (defaultsMask & 0x400) != 0 ? ShowPattern.CURRENT_ACTIVITY : showPattern,
                (defaultsMask & 0x800) != 0 ? false : widthMatch,
                (defaultsMask & 0x1000) != 0 ? false : heightMatch,
                (defaultsMask & 0x2000) != 0 ? 0 : gravity,
                (defaultsMask & 0x4000) != 0 ? new Pair<Integer, Integer>(0, 0) : offsetPair,
                (defaultsMask & 0x8000) != 0 ? new Pair<Integer, Integer>(0, 0) : locationPair,
                (defaultsMask & 0x10000) != 0 ? 0 : leftBorder,
                (defaultsMask & 0x20000) != 0 ? -999 : topBorder,
                (defaultsMask & 0x40000) != 0 ? 9999 : rightBorder,
                (defaultsMask & 0x80000) != 0 ? 9999 : bottomBorder,
                (defaultsMask & 0x100000) != 0 ? null : invokeView,
                (defaultsMask & 0x200000) != 0 ? null : callbacks,
                (defaultsMask & 0x400000) != 0 ? null : floatCallbacks,
                (defaultsMask & 0x800000) != 0 ? new DefaultFloatAnimator() : floatAnimator,
                (defaultsMask & 0x1000000) != 0 ? new DefaultVersionProvider() : displayHeight,
                (defaultsMask & 0x2000000) != 0 ? new LinkedHashSet<String>() : filterSet,
                (defaultsMask & 0x4000000) != 0 ? true : needShow,
                // 8388659 is Gravity.TOP | Gravity.START
                (defaultsMask & 0x8000000) != 0 ? 8388659 : layoutChangedGravity,
                (defaultsMask & 0x10000000) != 0 ? null : dragViewId,
                (defaultsMask & 0x20000000) != 0 ? null : permissionRequester);
    }

    /**
     * Builds a config from defaults alone, giving dragEnable and needShow true, all other flags
     * false, gravity 0, both pairs (0, 0), borders 0, -999, 9999 and 9999, a new animator and
     * provider, and an empty filterSet.
     */
    public FloatConfig() {
        // 1073741823 is 0x3FFFFFFF, which has bits 0 through 29 all set, so every one of the
        // thirty placeholder arguments here (nulls, false, 0) is discarded in favour of its
        // default.
        this(null, null, null, false, false, false, false, false, false, null, null, false, false, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null, false, 0, null, null, 1073741823, null);
    }

    @NotNull
    @Override
    public String toString() {
        // Prints all thirty fields in declaration order; null fields print as the text null, and
        // referenced objects print through their own toString.
        return "FloatConfig(layoutId=" + this.layoutId + ", layoutView=" + this.layoutView + ", floatTag=" + this.floatTag + ", dragEnable=" + this.dragEnable + ", isDrag=" + this.isDrag + ", isAnim=" + this.isAnim + ", isShow=" + this.isShow + ", hasEditText=" + this.hasEditText + ", immersionStatusBar=" + this.immersionStatusBar + ", sidePattern=" + this.sidePattern + ", showPattern=" + this.showPattern + ", widthMatch=" + this.widthMatch + ", heightMatch=" + this.heightMatch + ", gravity=" + this.gravity + ", offsetPair=" + this.offsetPair + ", locationPair=" + this.locationPair + ", leftBorder=" + this.leftBorder + ", topBorder=" + this.topBorder + ", rightBorder=" + this.rightBorder + ", bottomBorder=" + this.bottomBorder + ", invokeView=" + this.invokeView + ", callbacks=" + this.callbacks + ", floatCallbacks=" + this.floatCallbacks + ", floatAnimator=" + this.floatAnimator + ", displayHeight=" + this.displayHeight + ", filterSet=" + this.filterSet + ", needShow=" + this.needShow + ", layoutChangedGravity=" + this.layoutChangedGravity + ", dragViewId=" + this.dragViewId + ", permissionRequester=" + this.permissionRequester + ")";
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares with the usual multiplier of 31: booleans add
        // 1 or 0, ints add their own value, null references add 0, and overflow simply wraps. For
        // example, layoutId 5 and layoutView null give 5 * 31 + 0 = 155 before floatTag is folded
        // in.
        final int n = 31;
        int result = (this.layoutId != null) ? this.layoutId.hashCode() : 0;
        result = result * n + ((this.layoutView != null) ? this.layoutView.hashCode() : 0);
        result = result * n + ((this.floatTag != null) ? this.floatTag.hashCode() : 0);
        result = result * n + (this.dragEnable ? 1 : 0);
        result = result * n + (this.isDrag ? 1 : 0);
        result = result * n + (this.isAnim ? 1 : 0);
        result = result * n + (this.isShow ? 1 : 0);
        result = result * n + (this.hasEditText ? 1 : 0);
        result = result * n + (this.immersionStatusBar ? 1 : 0);
        result = result * n + ((this.sidePattern != null) ? this.sidePattern.hashCode() : 0);
        result = result * n + ((this.showPattern != null) ? this.showPattern.hashCode() : 0);
        result = result * n + (this.widthMatch ? 1 : 0);
        result = result * n + (this.heightMatch ? 1 : 0);
        result = result * n + this.gravity;
        result = result * n + ((this.offsetPair != null) ? this.offsetPair.hashCode() : 0);
        result = result * n + ((this.locationPair != null) ? this.locationPair.hashCode() : 0);
        result = result * n + this.leftBorder;
        result = result * n + this.topBorder;
        result = result * n + this.rightBorder;
        result = result * n + this.bottomBorder;
        result = result * n + ((this.invokeView != null) ? this.invokeView.hashCode() : 0);
        result = result * n + ((this.callbacks != null) ? this.callbacks.hashCode() : 0);
        result = result * n + ((this.floatCallbacks != null) ? this.floatCallbacks.hashCode() : 0);
        result = result * n + ((this.floatAnimator != null) ? this.floatAnimator.hashCode() : 0);
        result = result * n + ((this.displayHeight != null) ? this.displayHeight.hashCode() : 0);
        result = result * n + ((this.filterSet != null) ? this.filterSet.hashCode() : 0);
        result = result * n + (this.needShow ? 1 : 0);
        result = result * n + this.layoutChangedGravity;
        result = result * n + ((this.dragViewId != null) ? this.dragViewId.hashCode() : 0);
        result = result * n + ((this.permissionRequester != null) ? this.permissionRequester.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The same reference returns true at once, and instanceof also rejects null and other
        // classes. References compare through Objects.equals, which treats two nulls as equal, and
        // primitives through ==, so views and listeners such as callbacks count as equal only
        // under their own equals.
        if (this != o) {
            if (o instanceof FloatConfig) {
                final FloatConfig floatConfig = (FloatConfig)o;
                if (Objects.equals(this.layoutId, floatConfig.layoutId) && Objects.equals(this.layoutView, floatConfig.layoutView) && Objects.equals(this.floatTag, floatConfig.floatTag) && this.dragEnable == floatConfig.dragEnable && this.isDrag == floatConfig.isDrag && this.isAnim == floatConfig.isAnim && this.isShow == floatConfig.isShow && this.hasEditText == floatConfig.hasEditText && this.immersionStatusBar == floatConfig.immersionStatusBar && Objects.equals(this.sidePattern, floatConfig.sidePattern) && Objects.equals(this.showPattern, floatConfig.showPattern) && this.widthMatch == floatConfig.widthMatch && this.heightMatch == floatConfig.heightMatch && this.gravity == floatConfig.gravity && Objects.equals(this.offsetPair, floatConfig.offsetPair) && Objects.equals(this.locationPair, floatConfig.locationPair) && this.leftBorder == floatConfig.leftBorder && this.topBorder == floatConfig.topBorder && this.rightBorder == floatConfig.rightBorder && this.bottomBorder == floatConfig.bottomBorder && Objects.equals(this.invokeView, floatConfig.invokeView) && Objects.equals(this.callbacks, floatConfig.callbacks) && Objects.equals(this.floatCallbacks, floatConfig.floatCallbacks) && Objects.equals(this.floatAnimator, floatConfig.floatAnimator) && Objects.equals(this.displayHeight, floatConfig.displayHeight) && Objects.equals(this.filterSet, floatConfig.filterSet) && this.needShow == floatConfig.needShow && this.layoutChangedGravity == floatConfig.layoutChangedGravity && Objects.equals(this.dragViewId, floatConfig.dragViewId) && Objects.equals(this.permissionRequester, floatConfig.permissionRequester)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
