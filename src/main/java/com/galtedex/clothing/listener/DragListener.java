package com.galtedex.clothing.listener;

/**
 * Callbacks fired while an item is dragged toward or away from the delete area.
 */
public interface DragListener {
    /**
     * 加入或移除拖拽框
     * @param isInDeleteRect True加入False移出
     */
    void deleteState(boolean isInDeleteRect);

    /**
     * 拖拽中
     * @param isDragging True为拖拽中False无拖拽行为
     */
    void dragState(boolean isDragging);
}
