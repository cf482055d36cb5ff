/*
 * Holds a turntable's type, start and draw costs and its ordered prize list, converted from a
 * protobuf TurntablePreConfig. Each PrizeItem becomes a PrizeItemModel through addPrizeItem, which
 * creates the list on first use. After prizes have bitmaps attached, rotatePrizeImages replaces
 * each bitmap with a copy turned to that prize's slot angle on the wheel.
 */
package com.mi.live.data.repository.model.turntable;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.evteria.live.proto.BigTurnTable.PrizeItem;
import com.evteria.live.proto.BigTurnTable.TurntablePreConfig;
import com.evteria.live.proto.BigTurnTable.TurntableType;

import java.util.ArrayList;
import java.util.List;

/**
 * 转盘基础配置，和PB BigTurnTable.TurntablePreConfig一个结构
 */
public class TurnTablePreConfigModel {

    private TurntableType type;
    private int startCost;
    private int drawCost;
    /**
     * Package-private and null until addPrizeItem first adds a model, so getPrizeItems can return
     * null.
     */
    List<PrizeItemModel> prizeItems;

    public TurnTablePreConfigModel(TurntablePreConfig config) {
        if (config == null)
            return;
        this.type = config.getType();
        this.startCost = config.getStartCost();
        this.drawCost = config.getDrawCost();
        List<PrizeItem> prizeItemList = config.getPrizeItemList();
        if (prizeItemList != null && !prizeItemList.isEmpty()) {
            for (PrizeItem item : prizeItemList) {
                addPrizeItem(new PrizeItemModel(item));
            }
        }
    }

    public TurnTablePreConfigModel() {
    }


    public void rotatePrizeImages() {
        if (prizeItems == null || prizeItems.isEmpty()) {
            return;
        }
        else {
            // The loop index is the prize's slot; list order decides each prize's angle.
            for(int i = 0; i < prizeItems.size(); i++) {
                Bitmap bitmap = prizeItems.get(i).getBitmap2();
                // Skipping a prize without a bitmap keeps its slot, so later prizes still get
                // their own angles.
                if (bitmap == null)
                    continue;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Matrix matrix = new Matrix();
                // A scale of 1 by 1 leaves the size unchanged; only the rotation has an effect.
                matrix.postScale(1, 1);
                //按一个明确角度旋转图片，10表示微调角度
                matrix.postRotate(360 / prizeItems.size() * i + 10);

                //创建图片
                //createBitmap(原位图，起始X坐标，起始Y坐标，图片宽度，图片高度，图片矩阵，true);
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                // The rotated copy replaces the stored bitmap, so a second call rotates the
                // already rotated image by the same angle again. The angle above uses integer
                // division: with 8 prizes, slot 3 gets 360/8*3+10 = 145 degrees; with 7 prizes,
                // 360/7 is 51, so slot 3 gets 163.
                prizeItems.get(i).setBitmap(createBitmap);
            }
        }
    }


    public TurntableType getType() {
        return type;
    }

    public List<PrizeItemModel> getPrizeItems() {
        return prizeItems;
    }

    public void addPrizeItem(PrizeItemModel model) {
        // Null models are dropped, so the list never holds null entries.
        if (model == null)
            return;
        if (prizeItems == null)
            prizeItems = new ArrayList<>();
        prizeItems.add(model);
    }

    @Override
    public String toString() {
        return "TurnTablePreConfigModel{" +
                "type=" + type +
                ", startCost=" + startCost +
                ", drawCost=" + drawCost +
                ", prizeItems=" + prizeItems +
                '}';
    }
}
