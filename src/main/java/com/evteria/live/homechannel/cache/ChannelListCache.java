/*
 * Saves a channel-list response to a per-user file in the application cache directory, replacing
 * any earlier file. The file holds one varint32 length prefix followed by the encoded message
 * bytes, the same layout ChannelModelCache reads back for its own files. Writes are serialized by
 * the class lock, and failures inside the write are logged rather than thrown.
 */
package com.evteria.live.homechannel.cache;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.google.protobuf.CodedOutputStream;
import com.evteria.live.proto.LiveShow.GetChannelsRsp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ChannelListCache {
	

    private static final String logTag = "a";
    
    /**
     * The arguments are the fcID, then the user id; fcID 3 and user 1001 give
     * channel_list_file_3_1001.dat.
     */
    public static String fileNameFormat = "channel_list_file_%d_%s.dat";
  
    /**
     * synchronized so that two callers cannot interleave the delete, create and write steps on the
     * same file.
     */
    public static synchronized void writeChannelListFile(GetChannelsRsp channelListRsp, int fcID) {
        String filename = String.format(fileNameFormat, fcID, ServiceLocator.getDataUtils().getUserId());
        Logger.logDebugTagged(logTag,"writeCacheChannelFile filename=" + filename);
        File file = new File(ServiceLocator.getApplication().getCacheDir() + "/" + filename);
        
        // Deleting first lets createNewFile succeed; if the delete fails, createNewFile returns
        // false and nothing is written.
        if (file.exists()) {
            file.delete();
        }
        
        FileOutputStream outputStream = null;
        try {
            if (file.createNewFile()) {
                outputStream = new FileOutputStream(file);
                CodedOutputStream codeStream = CodedOutputStream.newInstance(outputStream);
                byte[] itemBytes = channelListRsp.encode();
                // The length prefix lets a reader call readRawVarint32 and then readRawBytes for
                // exactly that many bytes.
                codeStream.writeRawVarint32(itemBytes.length);
                codeStream.writeRawBytes(itemBytes);
                // CodedOutputStream buffers internally, so flush must push the bytes into the file
                // stream before it is closed.
                codeStream.flush();
                Logger.logDebugTagged(logTag,"writeCacheChannelFile write success!");
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ioe) {
                Logger.logMiLiveThrowable(ioe);
            }
        }
    }
}
