/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): Ks3Client, used for uploads
 * of avatars, photos, videos and logs. Nothing is sent anywhere: each request is signed through the
 * AuthListener as the SDK does, then the bytes are stored on this machine under the app's files
 * dir, at <filesDir>/ks3/<bucket>/<object key>, and the handler is told success with the object key
 * as the response (the completed multipart result also carries the object's file:// URL), so what a
 * job uploads can be read back. Multipart uploads keep their parts under
 * <filesDir>/ks3/.uploads/<upload id>/ until completed. Work runs on one background thread;
 * handlers are called on the main thread, as the SDK's are.
 */
package com.ksyun.ks3.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.model.PartETag;
import com.ksyun.ks3.model.a.CompleteMultipartUploadResult;
import com.ksyun.ks3.model.a.InitiateMultipartUploadResult;
import com.ksyun.ks3.model.a.ListPartsResult;
import com.ksyun.ks3.services.a.CompleteMultipartUploadResponseHandler;
import com.ksyun.ks3.services.a.InitiateMultipartUploadResponseHandler;
import com.ksyun.ks3.services.a.ListPartsResponseHandler;
import com.ksyun.ks3.services.a.PutObjectResponseHandler;
import com.ksyun.ks3.services.a.UploadPartResponseHandler;
import com.ksyun.ks3.services.request.CompleteMultipartUploadRequest;
import com.ksyun.ks3.services.request.InitiateMultipartUploadRequest;
import com.ksyun.ks3.services.request.Ks3HttpRequest;
import com.ksyun.ks3.services.request.ListPartsRequest;
import com.ksyun.ks3.services.request.PutObjectRequest;
import com.ksyun.ks3.services.request.UploadPartRequest;
import com.ksyun.ks3.util.Md5Utils;

import org.apache.http.Header;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Ks3Client {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ks3-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Every callback gets this empty header array and a fixed status: 200 on success, 500 on an
     * IOException and 404 for an unknown upload id. The SDK instead passes on the status and
     * headers of the actual HTTP response.
     */
    private static final Header[] NO_HEADERS = new Header[0];

    private final AuthListener authListener;
    private final File root;
    private final Handler main = new Handler(Looper.getMainLooper());

    public Ks3Client(AuthListener authListener, Context context) {
        this.authListener = authListener;
        this.root = new File(context.getFilesDir(), "ks3");
    }

    /** Stores the request's file as the object. */
    public void putObject(PutObjectRequest request, PutObjectResponseHandler handler) {
        main.post(handler::onTaskStart);
        WORKER.execute(() -> {
            try {
                sign(request, request.getFile());
                File target = objectFile(request.getBucketname(), request.getObjectkey());
                boolean done = copy(request, request.getFile(), 0, request.getFile().length(), target,
                        percent -> main.post(() -> handler.onTaskProgress(percent)));
                if (!done) {
                    main.post(handler::onTaskCancel);
                    return;
                }
                main.post(() -> {
                    handler.onTaskSuccess(200, NO_HEADERS, new StringBuffer(request.getObjectkey()));
                    handler.onTaskFinish();
                });
            } catch (IOException ex) {
                main.post(() -> {
                    handler.onTaskFailure(500, new Ks3Error(500, ex.getMessage()), NO_HEADERS,
                            String.valueOf(ex.getMessage()), ex, new StringBuffer());
                    handler.onTaskFinish();
                });
            }
        });
    }

    /** Opens an upload and answers its id. */
    public void initiateMultipartUpload(InitiateMultipartUploadRequest request,
                                        InitiateMultipartUploadResponseHandler handler) {
        WORKER.execute(() -> {
            try {
                sign(request, null);
                String uploadId = UUID.randomUUID().toString().replace("-", "");
                File dir = uploadDir(uploadId);
                if (!dir.mkdirs() && !dir.isDirectory()) {
                    throw new IOException("cannot create " + dir);
                }
                InitiateMultipartUploadResult result = new InitiateMultipartUploadResult(request.getBucketname(),
                        request.getObjectkey(), uploadId);
                main.post(() -> handler.onSuccess(200, NO_HEADERS, result, new StringBuffer(uploadId)));
            } catch (IOException ex) {
                main.post(() -> handler.onFailure(500, new Ks3Error(500, ex.getMessage()), NO_HEADERS,
                        String.valueOf(ex.getMessage()), ex, new StringBuffer()));
            }
        });
    }

    /** Stores one slice of the file as a numbered part of the upload. */
    public void uploadPart(UploadPartRequest request, UploadPartResponseHandler handler) {
        WORKER.execute(() -> {
            try {
                File dir = uploadDir(request.getUploadId());
                if (!dir.isDirectory()) {
                    main.post(() -> handler.onFailure(404, new Ks3Error(404, "NoSuchUpload"), NO_HEADERS,
                            "NoSuchUpload", null, new StringBuffer()));
                    return;
                }
                sign(request, null);
                File part = new File(dir, String.valueOf(request.getPartNumber()));
                boolean done = copy(request, request.getFile(), request.getFileOffset(), request.contentLength, part,
                        percent -> main.post(() -> handler.onTaskProgress(percent)));
                if (!done) {
                    return;
                }
                String eTag;
                try (InputStream in = new FileInputStream(part)) {
                    eTag = Md5Utils.md5AsBase64(in);
                }
                PartETag result = new PartETag(request.getPartNumber(), eTag, part.length());
                main.post(() -> handler.onSuccess(200, NO_HEADERS, result, new StringBuffer(eTag)));
            } catch (IOException ex) {
                main.post(() -> handler.onFailure(500, new Ks3Error(500, ex.getMessage()), NO_HEADERS,
                        String.valueOf(ex.getMessage()), ex, new StringBuffer()));
            }
        });
    }

    /** Answers the parts stored so far, in part-number order. */
    public void listParts(ListPartsRequest request, ListPartsResponseHandler handler) {
        WORKER.execute(() -> {
            File dir = uploadDir(request.getUploadId());
            if (request.isAborted()) {
                return;
            }
            if (!dir.isDirectory()) {
                main.post(() -> handler.onFailure(404, new Ks3Error(404, "NoSuchUpload"), NO_HEADERS, "NoSuchUpload",
                        null, new StringBuffer()));
                return;
            }
            try {
                List<PartETag> parts = listParts(dir);
                ListPartsResult result = new ListPartsResult(request.getBucketname(),
                        request.getObjectkey(), request.getUploadId(), parts);
                main.post(() -> handler.onSuccess(200, NO_HEADERS, result,
                        new StringBuffer(String.valueOf(parts.size()))));
            } catch (IOException ex) {
                main.post(() -> handler.onFailure(500, new Ks3Error(500, ex.getMessage()), NO_HEADERS,
                        String.valueOf(ex.getMessage()), ex, new StringBuffer()));
            }
        });
    }

    /** Joins the listed parts into the object and drops the upload. */
    public void completeMultipartUpload(CompleteMultipartUploadRequest request,
                                        CompleteMultipartUploadResponseHandler handler) {
        WORKER.execute(() -> {
            File dir = uploadDir(request.getUploadId());
            try {
                if (!dir.isDirectory()) {
                    main.post(() -> handler.onFailure(404, new Ks3Error(404, "NoSuchUpload"), NO_HEADERS,
                            "NoSuchUpload", null, new StringBuffer()));
                    return;
                }
                sign(request, null);
                File target = objectFile(request.getBucketname(), request.getObjectkey());
                try (OutputStream out = new FileOutputStream(target)) {
                    for (PartETag part : request.getPartETags()) {
                        File partFile = new File(dir, String.valueOf(part.getPartNumber()));
                        try (InputStream in = new FileInputStream(partFile)) {
                            pipe(in, out, partFile.length(), null, null);
                        }
                    }
                }
                for (File file : dir.listFiles()) {
                    file.delete();
                }
                dir.delete();
                String url = target.toURI().toString();
                CompleteMultipartUploadResult result = new CompleteMultipartUploadResult(request.getBucketname(),
                        request.getObjectkey(), url);
                main.post(() -> handler.onSuccess(200, NO_HEADERS, result, new StringBuffer(request.getObjectkey())));
            } catch (IOException ex) {
                main.post(() -> handler.onFailure(500, new Ks3Error(500, ex.getMessage()), NO_HEADERS,
                        String.valueOf(ex.getMessage()), ex, new StringBuffer()));
            }
        });
    }

    private interface Progress {
        void on(double percent);
    }

    /** Asks the AuthListener to sign the request, as the SDK does before sending it. */
    private void sign(Ks3HttpRequest request, File file) throws IOException {
        if (authListener == null) {
            return;
        }
        String md5 = file != null ? Md5Utils.md5AsBase64(file) : "";
        String method = request.getHttpMethod() != null ? request.getHttpMethod().name() : "";
        String acl = request.getCannedAcl() != null ? "x-kss-acl:" + request.getCannedAcl() : "";
        // The AuthResult this returns is thrown away because no request is ever sent, whereas the
        // SDK uses its token and date to sign the outgoing request.
        authListener.onCalculateAuth(method, md5, request.getObjectkey(), request.getContentType(),
                request.getBucketname(), acl);
    }

    private File objectFile(String bucket, String key) throws IOException {
        File file = new File(new File(root, bucket == null ? "" : bucket), key == null ? "" : key);
        File parent = file.getParentFile();
        if (parent != null && !parent.mkdirs() && !parent.isDirectory()) {
            throw new IOException("cannot create " + parent);
        }
        return file;
    }

    private File uploadDir(String uploadId) {
        return new File(new File(root, ".uploads"), uploadId == null ? "" : uploadId);
    }

    /** Copies length bytes from offset of source into target; false when the request was aborted. */
    private static boolean copy(Ks3HttpRequest request, File source, long offset, long length, File target,
                                Progress progress) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(source, "r"); OutputStream out = new FileOutputStream(target)) {
            in.seek(offset);
            InputStream stream = new InputStream() {
                @Override
                public int read() throws IOException {
                    return in.read();
                }

                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    return in.read(b, off, len);
                }
            };
            return pipe(stream, out, length, request, progress);
        }
    }

    private static boolean pipe(InputStream in, OutputStream out, long length, Ks3HttpRequest request,
                                Progress progress) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        long done = 0;
        while (done < length) {
            if (request != null && request.isAborted()) {
                return false;
            }
            int read = in.read(buffer, 0, (int) Math.min(buffer.length, length - done));
            if (read == -1) {
                break;
            }
            out.write(buffer, 0, read);
            done += read;
            if (progress != null) {
                progress.on(length == 0 ? 100.0 : done * 100.0 / length);
            }
        }
        if (progress != null && length == 0) {
            progress.on(100.0);
        }
        return true;
    }

    private static List<PartETag> listParts(File dir) throws IOException {
        List<Integer> numbers = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    numbers.add(Integer.parseInt(file.getName()));
                } catch (NumberFormatException ignored) {
                    // not a part
                }
            }
        }
        java.util.Collections.sort(numbers);
        List<PartETag> parts = new ArrayList<>();
        for (int number : numbers) {
            File part = new File(dir, String.valueOf(number));
            try (InputStream in = new FileInputStream(part)) {
                parts.add(new PartETag(number, Md5Utils.md5AsBase64(in), part.length()));
            }
        }
        return parts;
    }
}
