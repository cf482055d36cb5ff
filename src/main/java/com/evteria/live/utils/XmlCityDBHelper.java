/*
 * Parses a raw XML resource of locations into a DOM and serves a three-level drill-down. load must
 * run first, then getEntries fills the top-level list, getChildren looks up a name in that list,
 * and getSubNames looks up a name in the latest getChildren result. Each level keeps one reused
 * list that is cleared on every call, so a list returned earlier changes under its holder.
 * loadAsync runs the first two steps off the main thread through XmlLoadTask.
 */
package com.evteria.live.utils;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * xml形式的城市数据库调用
 */
public class XmlCityDBHelper {
    ArrayList<CityEntry> entries = new ArrayList<>();
    ArrayList<CityEntry> children = new ArrayList<>();
    ArrayList<CityEntry> results = new ArrayList<>();
    private DocumentBuilder documentBuilder;
    private Element rootElement;

    public interface LoadCallback<T> {
        void onLoaded(T data);
    }

    /**
     * If no parser can be created, documentBuilder stays null, load fails inside its try, and
     * getEntries returns an empty list.
     */
    public XmlCityDBHelper() {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        try {
            documentBuilder = documentBuilderFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            Logger.logInfo("XMLCityDBHelper " + e.toString());
        }
    }

    /**
     * On any failure only a log line is written, and rootElement keeps its previous value, which
     * is null on the first call.
     */
    public void load() {
        try {
            InputStream inputStream = ServiceLocator.getApplication().getResources().openRawResource(R.raw.location);
            Document document = documentBuilder.parse(inputStream);
            rootElement = document.getDocumentElement();
        } catch (Exception e) {
            Logger.logInfo("XMLCityDBHelper parse error" + e.toString());
        }
    }

    public List<CityEntry> getEntries() {
        // A filled list is returned as cached even after a later load. An empty list is re-parsed
        // on every call.
        if (entries.size() > 0) {
            return entries;
        }
        return parseEntries();
    }

    /**
     * 获取 parent Name 以及其 childNode 信息, 并更新entries
     */
    private List<CityEntry> parseEntries() {
        // Each element child of the root becomes one entry: its "string" child gives the name, and
        // its "array" child holds the sub-areas. If there are several, the last one wins, and a
        // missing one stays null.
        entries.clear();
        if (rootElement != null) {
            NodeList nodeList = rootElement.getChildNodes();
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node parentNode = nodeList.item(i);
                String parentName = null;
                Node childNode = null;
                // The node-type test skips the whitespace text nodes between elements.
                if (parentNode != null && parentNode.getNodeType() == Element.ELEMENT_NODE) {
                    NodeList childNodeList = parentNode.getChildNodes();
                    for (int j = 0; j < childNodeList.getLength(); j++) {
                        Node infoNode = childNodeList.item(j);
                        if (infoNode != null && infoNode.getNodeName().equalsIgnoreCase("string")) {
                            parentName = infoNode.getTextContent();
                        } else if (infoNode != null && infoNode.getNodeName().equalsIgnoreCase("array")) {
                            childNode = infoNode;
                        }
                    }
                    CityEntry entry = new CityEntry(parentName, childNode);
                    entries.add(entry);
                }
            }
        }
        return entries;
    }

    /**
     * 获取同一 parent下的子节点信息，也就是所有的area,subArea以及其对应的 parent, 并更新 children
     */
    public ArrayList<CityEntry> getChildren(String parentArea) {
        // Finds parentArea with indexOf on a name-only CityEntry, so the match depends on
        // CityEntry.equals, and it returns nothing until getEntries has filled the list.
        children.clear();
        if (!TextUtils.isEmpty(parentArea)) {
            int index = entries.indexOf(new CityEntry(parentArea));
            if (index > -1) {
                Node parentNode = entries.get(index).node;
                if (parentNode != null) {
                    NodeList nodeList = parentNode.getChildNodes();
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        Node childItem = nodeList.item(i);
                        if (childItem != null && childItem.getNodeType() == Element.ELEMENT_NODE) {
                            NodeList itemNodeList = childItem.getChildNodes();
                            String areaName = null;
                            Node areaNode = null;
                            for (int j = 0; j < itemNodeList.getLength(); j++) {
                                Node infoNode = itemNodeList.item(j);
                                if (infoNode != null && infoNode.getNodeName().equalsIgnoreCase("string")) {
                                    areaName = infoNode.getTextContent();
                                } else if (infoNode != null && infoNode.getNodeName().equalsIgnoreCase("array")) {
                                    areaNode = infoNode;
                                }
                            }
                            // An empty array is treated as no array, so a null node marks an area
                            // without sub-areas, and getSubNames then returns an empty list for
                            // it.
                            if (areaNode != null && !areaNode.hasChildNodes()) {
                                areaNode = null;
                            }
                            CityEntry areaEntry = new CityEntry(areaName, areaNode);
                            children.add(areaEntry);
                        }
                    }
                }
            }
        }
        return children;
    }

    /**
     * Searches only the latest getChildren result and collects just its "string" children as
     * name-only entries.
     */
    public ArrayList<CityEntry> getSubNames(String subArea) {
        results.clear();
        if (!TextUtils.isEmpty(subArea)) {
            int index = children.indexOf(new CityEntry(subArea));
            if (index > -1) {
                Node subNode = children.get(index).node;
                if(subNode != null) {
                    NodeList subList = subNode.getChildNodes();
                    for(int i = 0; i < subList.getLength(); i++){
                        Node nodeItem = subList.item(i);
                        if(nodeItem != null && nodeItem.getNodeName().equalsIgnoreCase("string")) {
                            results.add(new CityEntry(nodeItem.getTextContent()));
                        }
                    }
                }
            }
        }
        return results;
    }

    public void loadAsync(LoadCallback<List<CityEntry>> callback) {
        // Runs XmlLoadTask on the parallel executor, so parsing happens off the main thread and
        // the callback gets the entries on the main thread.
        AsyncTaskUtils.executeParallel(new XmlLoadTask(this, callback), new Void[0]);
    }
}
