/*
 * Builds NormalExpression objects in two ways: by copying the fields of an existing Expression, or
 * by mapping a protobuf EmoticonInfo. Both methods return a new object. The proto path renames
 * fields as it goes (picture becomes the bitmap url, detail becomes the url). It also turns the
 * language list into a JSON array string and derives an extra flag from the scene.
 */
package com.evteria.live.expression.convert;

import com.common.log.Logger;
import com.evteria.live.dao.Expression;
import com.evteria.live.expression.model.normal.NormalExpression;
import com.evteria.live.proto.Emoticon.EmoticonInfo;
import com.evteria.live.proto.Emoticon.EmoticonScene;
import com.evteria.live.proto.Emoticon.Language;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

/**
 * 表情类型转换类
 */
public class ExpressionConverter {
    private static final String TAG = "a";

    /**
     * Copies the listed fields one by one into a new NormalExpression. Anything not set here, such
     * as the row id, keeps whatever the NormalExpression constructor gives it, so a new Expression
     * field must be added here to survive the copy.
     */
    public static Expression copyExpression(Expression expression) {
        Logger.logVerboseTagged(TAG, "loadExactExpression");

        int catagory = expression.getCategory();
        Expression newExpression = new NormalExpression();
        newExpression.setEmoticonId(expression.getEmoticonId());
        newExpression.setSortId(expression.getSortId());
        newExpression.setName(expression.getName());
        newExpression.setBitmapUrl(expression.getBitmapUrl());
        newExpression.setUrl(expression.getUrl());
        newExpression.setIphoneSale(expression.getIphoneSale());
        newExpression.setAndroidSale(expression.getAndroidSale());
        newExpression.setCategory(expression.getCategory());
        newExpression.setCached(expression.getCached());
        newExpression.setType(expression.getType());
        newExpression.setStatus(expression.getStatus());
        newExpression.setMutiLanguage(expression.getMutiLanguage());
        newExpression.setMallCategory(expression.getMallCategory());
        newExpression.setOwn(expression.getOwn());
        newExpression.setExtraFlag(expression.getExtraFlag());

        return newExpression;
    }

    /**
     * Unlike copyExpression, this path does not set mallCategory or own, so they keep the new
     * object's defaults.
     */
    public static Expression fromEmoticonInfo(EmoticonInfo emotion) {
        Logger.logWarnTagged(TAG, "loadfromPB");

        int catagory = emotion.getCatagory();

        Expression exp = new NormalExpression();
        exp.setEmoticonId(emotion.getEmoticonId());
        exp.setSortId(emotion.getSortId());
        exp.setName(emotion.getName());
        exp.setBitmapUrl(emotion.getPicture());
        exp.setUrl(emotion.getDetail());
        exp.setIphoneSale(emotion.getIphSale());
        exp.setAndroidSale(emotion.getAndSale());
        exp.setCategory(emotion.getCatagory());
        exp.setCached(emotion.getCache());
        exp.setType(emotion.getType());
        exp.setStatus(emotion.getStatus());
        List<Language> languages = emotion.getMultiLanguageList();
        // Each Language becomes one JSON object through LanguageModel.toJson. An empty or null
        // list is still stored, as the string "[]".
        JSONArray jsonArray = new JSONArray();
        if (languages != null) {
            Iterator<Language> it = languages.iterator();
            while (it.hasNext()) {
                Language l = it.next();
                Expression.LanguageModel lm = Expression.LanguageModel.fromProto(l);
                jsonArray.put(lm.toJson());
            }
        }
        exp.setMutiLanguage(jsonArray.toString());
        // Maps the scene to the extra flag: PLAYER gives 1, MILIVE_PK_PUNISH gives 4, and any
        // other scene gives 0.
        if (emotion.getScene() == EmoticonScene.PLAYER) {
            exp.setExtraFlag(1);
        } else if (emotion.getScene() == EmoticonScene.MILIVE_PK_PUNISH) {
            exp.setExtraFlag(4);
        } else {
            exp.setExtraFlag(0);
        }

        return exp;
    }

}
