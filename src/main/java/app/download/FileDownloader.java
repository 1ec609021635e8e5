/*
 * Downloads a file into the download directory using resumable byte ranges, and reports progress
 * through a DownloadCallback. Each download call builds its own OkHttp client with a header-adding
 * interceptor, creates a Retrofit DownloadApi from that client, and requests the range that begins
 * at the given start offset. The streamed body is written through a RandomAccessFile positioned at
 * that offset. The final write position is saved in DownloadPrefs under the file URL whether the
 * copy succeeds or fails, and can be read back from there as the next start.
 */
package app.download;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.dranelio.easyexplorer.common.net.rxretrofit.BaseObserver;

import util.Logger;

public class FileDownloader {
    private static volatile FileDownloader instance;
    private static String TAG = "d";
    /**
     * Sent as the authFlag header on every request; it holds the string form of zero.
     */
    private  String authFlag = String.valueOf(0);

    private FileDownloader(){}
    /**
     * Double-checked locking; the volatile field makes the fully constructed instance visible to
     * other threads.
     */
    public static FileDownloader getInstance() {
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) { instance = new FileDownloader(); }
            }
        }
        return instance;
    }

    /**
     * 创建retrofit
     * @param baseUrl baseUrl
     * @param okHttpClient okhttp客户端
     * @return retrofit
     */
    private Retrofit createRetrofit(String baseUrl, OkHttpClient okHttpClient){
        // Gson converts JSON responses, and the RxJava2 adapter lets service methods return
        // Observable, as DownloadApi does.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl);
        return builder.build();
    }

    /**
     * 下载实现
     * @param context 上下文
     * @param start 已下载长度
     * @param fileUrl 下载地址
     * @param fileName 文件保存名
     * @param callback 回调
     */
    public void download(Context context, final long start, String fileUrl, final String fileName,
                         DownloadCallback callback){
        // A new client is built for each download, with a 15-second connect timeout and the
        // interceptor below adding fixed headers to every request.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(createInterceptor())
                .build();
        File file = new File(DownloadPaths.getInstance().getDownloadDir(), fileName);
        // If the target file already exists, its current length becomes the range end, so start
        // 100 with a 500-byte file sends "bytes=100-500"; otherwise the range is open-ended, as in
        // "bytes=100-".
        final String rangeEnd = file.exists()?"-" + file.length():"-";
        // fileUrl is passed through @Url, and Retrofit resolves it against this base, so an
        // absolute fileUrl replaces the base entirely.
        DownloadApi downloadApi = createService("http://download.example",okHttpClient, DownloadApi.class);
        downloadApi.fetchRange("bytes=" + Long.toString(start) + rangeEnd, fileUrl)
                .subscribe(new BaseObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody value) {
                        super.onNext(value);
                        InputStream is = null;
                        RandomAccessFile randomAccessFile = null;
                        // Tracks the absolute write position; it starts at the requested offset
                        // and is the value persisted in finally, even when the copy stops midway.
                        long curStart = start;
                        try {
                            byte[] buffer = new byte[2048];
                            //文件资源总大小
                            final long length = value.contentLength();
                            //文件流
                            is = value.byteStream();
                            // The save path is recomputed here and matches the file that was
                            // checked when the range was built.
                            String path = DownloadPaths.getInstance().getDownloadDir();
                            //目标文件
                            File saveFile = new File(path, fileName);
                            //若不存在，需要创建实际的目标文件
                            if (!saveFile.exists()) {
                                Logger.log("File", "Create the file:" + path);
                                // Parent directories are created before the empty file so that
                                // RandomAccessFile can open it.
                                saveFile.getParentFile().mkdirs();
                                saveFile.createNewFile();
                            }
                            // "rwd" mode writes each content update synchronously to the storage
                            // device.
                            randomAccessFile = new RandomAccessFile(saveFile, "rwd");
                            // Only a fresh download with a known content length pre-sizes the
                            // file to it; a resumed one keeps its existing length.
                            if(start == 0 && length >= 0) {
                                randomAccessFile.setLength(length); //第一次设置总大小
                            }
                            //跳过已经下载的字节
                            randomAccessFile.seek(start);
                            int ch;
                            // Holds the last computed percentage, so repeated values can be
                            // suppressed.
                            int cur = 0;
                            while ((ch = is.read(buffer)) != -1) {
                                //一旦有数据写入到本地文件，就累加长度
                                randomAccessFile.write(buffer, 0, ch);
                                curStart += ch;
                                // The percentage is the write position over the current file
                                // length; for example, 512 bytes into a file pre-sized to 2048
                                // gives 25, with the long division done before the int cast.
                                final int total = (int)(curStart*100/randomAccessFile.length());
                                // Only positive percentages that differ from the previous one are
                                // reported, so a chunk that leaves the percentage unchanged fires
                                // no callback.
                                if (total > 0 && total != cur) {
                                    callback.onProgress(total);
                                }
                                cur = total;
                            }
                            // Reached only when the stream hits end of input without an exception.
                            callback.onComplete();
                        } catch (Exception e) {
                            Logger.log(TAG, e.getMessage());
                            // Stream and file errors reach the callback as a message, which may be
                            // null when the exception carries none.
                            callback.onError(e.getMessage());
                        e.printStackTrace();
                        } finally {
                            try {
                                // The offset is saved before closing, so it is stored even when an
                                // exception stopped the copy; if this write throws, the closes
                                // below are skipped.
                                DownloadPrefs.getInstance(context).putLong2(fileUrl, curStart);
                                if(null != randomAccessFile) randomAccessFile.close();
                                if (is!= null) is.close();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Request-level failures, such as connection errors, reach the same
                        // callback with the throwable's message.
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * 创建网络请求api
     */
    public <T> T createService(String baseUrl, OkHttpClient okHttpClient, Class<T> service){
        // Builds a fresh Retrofit on each call, so nothing is cached between services.
        return createRetrofit(baseUrl,okHttpClient).create(service);
    }

    /**
     * 拦截器
     */
    protected Interceptor createInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Adds JSON Accept and Content-Type headers plus fixed identity headers, several
                // of them empty, to every request the client sends.
                Request.Builder requestBuilder = chain.request().newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json")
                        .addHeader("param", "")
                        .addHeader("token", "")
                        .addHeader("userId", "")
                        .addHeader("authFlag", authFlag)
                        .addHeader("platform", "ANDRIOD")
                        ;
                return chain.proceed(requestBuilder.build());
            }
        };
    }
}
