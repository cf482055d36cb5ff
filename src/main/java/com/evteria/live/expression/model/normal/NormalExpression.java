/*
 * NormalExpression is an Expression that always reports itself downloadable. It keeps as its
 * directory path the parent of the path passed to setLocaleHint; for example, "/x/y/z.zip" gives
 * "/x/y".
 */
package com.evteria.live.expression.model.normal;

import com.evteria.live.dao.Expression;

import java.io.File;

/**
 * 普通表情
 */
public class NormalExpression extends Expression {
    String dirPath;

    @Override
    public String toString() {
        return "NormalExpression{" + super.toString() + "}";
    }

    public String getDirPath() {
        return dirPath;
    }

    @Override
    public void setLocaleHint(String localeHint) {
        this.dirPath = new File(localeHint).getParent();
    }

    @Override
    public boolean isDownloadable() {
        return true;
    }
}
