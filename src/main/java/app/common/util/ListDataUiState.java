/*
 * Immutable snapshot of one list load for the UI, holding outcome flags, a message and the items.
 * equals, hashCode and toString all cover the same seven fields, so states with equal flags,
 * messages and items compare equal.
 */
package app.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 列表数据的 UI 状态类
 */
public final class ListDataUiState<T> {
    public final boolean isSuccess;//是否成功
    @NotNull
    public final String errMessage;//提示文案
    public final boolean isRefresh;//是刷新逻辑还是加载更多逻辑
    public final boolean isEmpty;//列表数据是否为空
    public final boolean hasMore;//是否还有下一页
    public final boolean isFirstEmpty;//列表首次返回是否为空
    @NotNull
    public final List<T> listData;//列表数据
    /**
     * The list is kept by reference after an unchecked cast, so later changes to the caller's list
     * show through this state.
     */
    public ListDataUiState(boolean isSuccess, @NotNull String errMessage, boolean isRefresh, boolean isEmpty, boolean hasMore, boolean isFirstEmpty, @NotNull List<? extends T> listData){
        super();
        this.isSuccess = isSuccess;
        this.errMessage = errMessage;
        this.isRefresh = isRefresh;
        this.isEmpty = isEmpty;
        this.hasMore = hasMore;
        this.isFirstEmpty = isFirstEmpty;
        this.listData = (List<T>)listData;
    }

    // 按 mask 中标记的位使用参数默认值
    public ListDataUiState(boolean isSuccess, String errMessage, boolean isRefresh, boolean isEmpty, boolean hasMore, boolean isFirstEmpty, List listData, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each set mask bit replaces one argument with its default: 2 sets errMessage to "", 4
        // through 32 set the four flags to false, and 64 sets a new empty ArrayList; isSuccess has
        // no default. For example, mask 66 gives an empty message and an empty list.
        this(isSuccess, (mask & 2) != 0 ? "" : errMessage, (mask & 4) != 0 ? false : isRefresh, (mask & 8) != 0 ? false : isEmpty, (mask & 16) != 0 ? false : hasMore, (mask & 32) != 0 ? false : isFirstEmpty, (mask & 64) != 0 ? (List)(new ArrayList()) : listData);
    }
    @NotNull
    public final String getErrMessage() {
        return this.errMessage;
    }
    public final boolean isRefresh() {
        return this.isRefresh;
    }
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ListDataUiState) {
            ListDataUiState state = (ListDataUiState)other;
            if (this.isSuccess == state.isSuccess && Objects.equals(this.errMessage, state.errMessage) && this.isRefresh == state.isRefresh && this.isEmpty == state.isEmpty && this.hasMore == state.hasMore && this.isFirstEmpty == state.isFirstEmpty && Objects.equals(this.listData, state.listData)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, the same fields equals
        // compares, so equal states hash equally.
        int result = (this.isSuccess ? 1 : 0) * 31;
        String message = this.errMessage;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        result = (result + (this.isRefresh ? 1 : 0)) * 31;
        result = (result + (this.isEmpty ? 1 : 0)) * 31;
        result = (result + (this.hasMore ? 1 : 0)) * 31;
        result = (result + (this.isFirstEmpty ? 1 : 0)) * 31;
        List<T> data = this.listData;
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ListDataUiState(isSuccess=" + this.isSuccess + ", errMessage=" + this.errMessage + ", isRefresh=" + this.isRefresh + ", isEmpty=" + this.isEmpty + ", hasMore=" + this.hasMore + ", isFirstEmpty=" + this.isFirstEmpty + ", listData=" + this.listData + ")";
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }


    @NotNull
    public final List<T> getListData() {
        return this.listData;
    }

    public final boolean hasMore() {
        return this.hasMore;
    }

    public final boolean isEmpty() {
        return this.isEmpty;
    }

    public final boolean isFirstEmpty() {
        return this.isFirstEmpty;
    }
}
