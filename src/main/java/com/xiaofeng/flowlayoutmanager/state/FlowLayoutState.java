/*
 * Caches measured item sizes by adapter position and groups consecutive items into lines
 * (BottomViewCallback rows). Each line must fit within maxWidth and, when maxItemsPerRow is
 * positive, hold at most that many items. Change notifications and setItemSize drop lines from the
 * affected position onward, adjust itemSizes, then call layoutLines, which resumes after the items
 * already in lines and fills new lines greedily. Line lookups sum holder counts line by line,
 * assuming line keys run 0..size-1. Nothing happens while maxWidth is not positive, and
 * pauseLayout defers line rebuilding until resumeLayout clears and rebuilds all lines.
 */
package com.xiaofeng.flowlayoutmanager.state;

import android.graphics.Point;
import android.util.SparseArray;

public class FlowLayoutState {

    /**
     * 每一行item的尺寸
     * <p>
     * key=下标，value=item的宽高
     */
    SparseArray<Point> itemSizes;
    /**
     * 每行具体item在{@link #itemSizes} 的范围<br/>
     * 即每一行item的容器
     */
    SparseArray<BottomViewCallback> lines;
    /**
     * 布局是否暂停
     */
    boolean layoutSuspended = false;


    /**
     * 指定每一行元素个数
     */
    final int maxItemsPerRow;
    /**
     * 每一行最大宽度
     */
    int maxWidth;

    public FlowLayoutState(int maxItemsPerRow, int maxWidth) {
        this.maxItemsPerRow = maxItemsPerRow;
        this.maxWidth = maxWidth;
        itemSizes = new SparseArray<>();
        lines = new SparseArray<>();
    }

    public void onItemsInserted(int startIndex, int count) {
        if (!hasValidWidth()) {
            return;
        }
        // Lines are dropped before the sizes shift, because getLineIndex needs the old line layout
        // to find the line holding startIndex.
        removeLinesFrom(startIndex);
        shiftItemsForInsert(startIndex, count);
        layoutLines();
    }

    public void onItemsRemoved(int startIndex, int count) {
        if (!hasValidWidth()) {
            return;
        }
        removeLinesFrom(startIndex);
        // The removed sizes are not renumbered, which leaves a gap at those keys, and layoutLines
        // stops at the first missing key.
        count = clampCount(startIndex, count);
        for (int i = 0; i < count; i++) {
            itemSizes.remove(startIndex + i);
        }
        layoutLines();
    }

    public void onItemsRemovedAndShift(int startIndex, int count) {
        if (!hasValidWidth()) {
            return;
        }
        removeLinesFrom(startIndex);
        count = clampCount(startIndex, count);
        for (int i = 0; i < count; i++) {
            itemSizes.remove(startIndex + i);
        }
        // The upper bound adds count back because size() has already shrunk. Example: keys 0..5,
        // remove 2 at 1; size becomes 4, and i runs 3..5, moving 3→1, 4→2 and 5→3.
        for (int i = startIndex + count; i < itemSizes.size() + count; i++) {
            Point size = itemSizes.get(i);
            itemSizes.remove(i);
            itemSizes.put(i - count, size);
        }
        layoutLines();
    }

    public void setItemSize(int index, Point size) {
        if (!hasValidWidth()) {
            return;
        }
        // Lines are rebuilt only when the position is new or its width or height changed; an equal
        // Point leaves the layout untouched.
        if (itemSizes.get(index, null) == null) {
            removeLinesFrom(index);
            itemSizes.put(index, size);
            layoutLines();
        } else if (!itemSizes.get(index).equals(size)) {
            removeLinesFrom(index);
            itemSizes.put(index, size);
            layoutLines();
        }
    }

    public void onItemsMoved(int from, int to, int count) {
        if (!hasValidWidth()) {
            return;
        }
        removeLinesFrom(Math.min(from, to));

        Point[] removed = new Point[count];
        // save removed items
        for (int i = from; i < from + count; i++) {
            removed[i - from] = itemSizes.get(i);
        }
        // shift others
        boolean isForward = from - to > 0;
        int nShift = Math.abs(from - to);
        if (!isForward) {
            // Moving toward the back subtracts count. Example: from 1 to 5 with count 2 gives
            // nShift 2, sizes at 3 and 4 move down to 1 and 2, and the saved pair lands at 3 and
            // 4.
            nShift -= count;
        }
        int end = isForward ? from - 1 : from + count;
        int step = isForward ? -1 : 1;
        for (int i = 0; i < nShift; i++) {
            itemSizes.put(end - step * count, itemSizes.get(end));
            end += step;
        }
        // place back removed
        int movedStart = isForward ? from - nShift : from + nShift;

        for (Point size : removed) {
            itemSizes.put(movedStart, size);
            movedStart++;
        }
        layoutLines();
    }

    public int getLineIndex(int index) {
        if (!hasValidWidth()) {
            return -1;
        }
        int itemsSoFar = 0;
        for (int i = 0; i < lines.size(); i++) {
            BottomViewCallback line = lines.get(i);
            itemsSoFar += line.holder;
            if (itemsSoFar >= index + 1) {
                return i;
            }
        }
        return -1;
    }

    public BottomViewCallback getLineForPosition(int index) {
        if (!hasValidWidth()) {
            return null;
        }

        return getLineByIndex(getLineIndex(index));
    }

    public int getLineStart(int lineIndex) {
        if (!hasValidWidth()) {
            return -1;
        }

        int start = 0;
        for (int i = 0; i < lineIndex; i++) {
            start += lines.get(i).holder;
        }
        return start;
    }

    public BottomViewCallback getLineByIndex(int index) {
        if (!hasValidWidth()) {
            return null;
        }
        return lines.get(index, null);
    }

    public boolean isAfterFirstLine(int index) {
        if (!hasValidWidth()) {
            return false;
        }

        int lineIndex = getLineIndex(index);
        if (lineIndex == -1) {
            return false;
        }
        return lineIndex > 0;
    }

    public void clear() {
        itemSizes.clear();
        lines.clear();
    }

    /**
     * 设置每一行最大宽度，会新排版
     */
    public void setMaxWidth(int maxWidth) {
        // Cached sizes are kept and only the lines are recomputed. If the new width is not
        // positive, no lines are built.
        this.maxWidth = maxWidth;
        lines.clear();
        layoutLines();
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public boolean hasValidWidth() {
        return maxWidth > 0;
    }

    public void pauseLayout() {
        layoutSuspended = true;
    }

    public void resumeLayout() {
        // All lines are discarded because removeLinesFrom did nothing while layout was suspended,
        // so the stored lines may not match itemSizes.
        layoutSuspended = false;
        lines.clear();
        layoutLines();
    }

    private void shiftItemsForInsert(int index, int count) {
        // Assumes keys run contiguously from 0, since size()-1 is taken as the highest index. The
        // walk goes from the top so no size is overwritten before it moves. Example: sizes 0..3,
        // insert 2 at 1 moves 3→5, 2→4 and 1→3, then clears 1 and 2.
        for (int i = itemSizes.size() - 1; i >= index; i--) {
            itemSizes.put(i + count, itemSizes.get(i));
        }
        for (int i = index; i < index + count; i++) {
            itemSizes.remove(i);
        }
    }

    private void layoutLines() {
        if (!hasValidWidth() || layoutSuspended) {
            return;
        }
        // continue from the first item that is not yet laid out
        int startPos = getLaidOutCount();
        // When getLaidOutCount returns -1 there is normally no size at that key, so the loop below
        // does not run.
        Point size = itemSizes.get(startPos, null);

        int lineCount = lines.size();

        // startPos equals the laid-out count, so normally no existing line covers it and a new
        // line is started at key lines.size().
        BottomViewCallback currentLine = getLineForPosition(startPos);
        if (currentLine == null) {
            currentLine = new BottomViewCallback();
        } else {
            lineCount = getLineIndex(startPos);
        }

        int curWidthSum = 0;
        curWidthSum += currentLine.totalWidth;

        int currNum = 0;
        while (size != null) {//item不为空

            curWidthSum += size.x;

            currNum++;

            // Example with maxWidth 100 and widths 40, 50, 30: 40 and 90 fit on the current line,
            // while 120 overflows, so 30 starts the next line with curWidthSum reset to 30.
            if (curWidthSum <= maxWidth) {
                // Even when the width still fits, a positive maxItemsPerRow, for example 2, forces
                // the third item onto a new line.
                if (maxItemsPerRow > 0) {
                    if (currNum <= maxItemsPerRow) {
                        addItemToLine(currentLine, size, startPos);//为当前的line添加当前的item
                    } else {
                        lines.put(lineCount, currentLine);//添加到map中记录
                        currentLine = new BottomViewCallback();
                        addItemToLine(currentLine, size, startPos);
                        lineCount = lineCount + 1;
                        currNum = 1;//重新开始计算
                        curWidthSum = size.x;

                    }
                } else {
                    addItemToLine(currentLine, size, startPos);//为当前的line添加当前的
                }

            } else {
                //当前不能放下 换行
                lines.put(lineCount, currentLine);//添加到map中记录
                currentLine = new BottomViewCallback();
                addItemToLine(currentLine, size, startPos);
                lineCount = lineCount + 1;
                currNum = 1;//重新开始计算
                curWidthSum = size.x;
            }
            startPos++;
            // The walk stops at the first position with no cached size, so items after an
            // unmeasured or removed position stay out of lines until that gap is filled.
            size = itemSizes.get(startPos, null);
        }

        // The final, partly filled line is stored only if it received at least one item.
        if (currentLine.holder > 0) {
            lines.append(lineCount, currentLine);
        }
    }

    private void addItemToLine(BottomViewCallback line, Point size, int position) {
        line.holder++;
        line.totalWidth += size.x;
        // maxHeightPosition follows the latest item whose height equals the running maximum, so on
        // a tie the later item wins.
        line.maxHeight = size.y > line.maxHeight ? size.y : line.maxHeight;
        if (size.y == line.maxHeight) {
            line.maxHeightPosition = position;
        }
    }

    private int clampCount(int startIndex, int count) {
        // Caps count so startIndex+count does not pass the number of cached sizes. For example, 5
        // sizes with start 3 and count 4 gives 2.
        return startIndex + count <= itemSizes.size() ? count : itemSizes.size() - startIndex;
    }

    private void removeLinesFrom(int startIndex) {
        if (layoutSuspended) {
            return;
        }

        // Removes the line holding startIndex and every later line. When startIndex lies past all
        // lines (index -1), only the last line is removed, so its items are laid out again
        // together with the new ones.
        int lineIndex = getLineIndex(startIndex);
        BottomViewCallback line = lines.get(lineIndex, null);
        if (line == null && lines.size() > 0) {
            lines.remove(lines.size() - 1);
        }
        while (line != null) {
            lines.remove(lineIndex);
            lineIndex++;
            line = lines.get(lineIndex, null);
        }
    }

    /**
     * Returns how many items have been laid out, or -1 if all of them have.
     */
    private int getLaidOutCount() {
        int laidOut = 0;
        for (int i = 0; i < lines.size(); i++) {
            laidOut += lines.get(i).holder;
        }
        if (laidOut >= itemSizes.size()) {
            // all laid out
            return -1;
        } else {
            return laidOut;
        }
    }

}
