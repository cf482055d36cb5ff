/*
 * Reads per-channel recommendation responses back from files in the application cache directory
 * and keeps each parsed one in a concurrent map keyed by channel id. The read path first asks
 * getCachedChannelModel, then opens channel_model_file_<id>.dat, reads a varint32 length prefix
 * and that many bytes, and parses them. A missing file, an empty file, or a parse or I/O error
 * ends in a null result, and errors are logged.
 */
package com.evteria.live.homechannel.cache;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.google.protobuf.CodedInputStream;
import com.evteria.live.proto.HotChannel.GetRecommendListRsp;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelModelCache {
	

    private static final String logTag = "b";
    
    public static String modelFilePrefix = "channel_model_file";
    
    /**
     * Built from modelFilePrefix once, at class load, so a later change to modelFilePrefix does
     * not change this format; channel 42 gives channel_model_file_42.dat.
     */
    private static String fileNameFormat = modelFilePrefix+"_%s.dat";
    
    /**
     * A ConcurrentHashMap, because readChannelModelFromFile is not synchronized and may run on
     * several threads at once.
     */
    private static Map<Long, GetRecommendListRsp> modelCache = new ConcurrentHashMap<>();
    
    
    public static synchronized void saveChannelModel(long channelId, GetRecommendListRsp model) {
        String filename = String.format(fileNameFormat, channelId);
        
    }
    
    public static GetRecommendListRsp getCachedChannelModel(long channelId) {
    	
        return null;
    }
    
    public static GetRecommendListRsp readChannelModelFromFile(long channelId) {

        GetRecommendListRsp cacheModelRsp = getCachedChannelModel(channelId);
        // A non-null result skips all file I/O.
        if(cacheModelRsp != null) {
            return cacheModelRsp;
        }
        
        String filename = String.format(fileNameFormat, channelId);
        Logger.logDebugTagged(logTag,"getChannelModelRspFromFile filename=" + filename);
        File file = new File(ServiceLocator.getApplication().getCacheDir() + "/" + filename);
        if (file.exists()) {
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                CodedInputStream byteStream = CodedInputStream.newInstance(inputStream);
                // An empty file leaves isAtEnd true, so the method falls through and returns null.
                if (!byteStream.isAtEnd()){
                    // Reads the length prefix, then exactly that many bytes; a truncated file
                    // makes readRawBytes throw, and the catch below handles it.
                    byte[] modelBytes = byteStream.readRawBytes(byteStream.readRawVarint32());
                    
                    cacheModelRsp = GetRecommendListRsp.parseFrom(modelBytes);
                    // Keeps the parsed model under its channelId.
                    modelCache.put(channelId, cacheModelRsp);
                    return cacheModelRsp;
                }
            } catch (Exception e){
                Logger.logMiLiveThrowable(e);
            }finally {
                // This close runs whether parsing succeeded or failed, including after the return
                // above.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception ioe) {
                    Logger.logMiLiveThrowable(ioe);
                }
            }
        }
        return null;
    }
}
