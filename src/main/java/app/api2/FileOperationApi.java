/*
 * Wraps calls to the remote file service. Most methods pack their arguments into a map, turn it
 * into a JSON body with mapToJsonBody, get a FileApi proxy from the shared RetrofitHttp instance
 * for getBaseUrl(), and hand the returned Observable to ApiResponseHelper.process. listDirectories
 * may target a URL the caller gives instead. getFileInfo and getNearByGroups send no body, and
 * uploadFile builds a multipart request. No fields are kept, so the methods share no state and can
 * be called in any order; every FileApi call receives the caller's gatewayToken as its first
 * argument.
 */
package app.api2;

import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.CopyBeanWrapper;
import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.gardetia.cloud.storage.bean.FileSearchStatus;
import com.gardetia.cloud.storage.bean.NearByGroupWrapper;
import com.dranelio.easyexplorer.common.base.JsonBodyFactory;
import com.dranelio.easyexplorer.common.net.rxretrofit.RxTransformers;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import app.api.FileApi;
import response.ApiResponseHelper;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import util.Logger;
import util.StringUtils;

/**
 * getBaseUrl and mapToJsonBody, used by every request below, are inherited from JsonBodyFactory,
 * since this class declares neither.
 */
public class FileOperationApi extends JsonBodyFactory {

    public Observable<BaseObjectBean> getFilesInfo(String gatewayToken, List<String> filePaths) {
        Map<String, Object> map = new HashMap<>();
        // toArray turns the list into an Object[] so the body carries an array; an empty list
        // yields an empty array, while a null list throws NullPointerException before any request
        // is built.
        map.put("paths", filePaths.toArray());
        // The paths go to FileApi.addStarred, and the reply is typed only as a raw BaseObjectBean.
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).addStarred(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean> deleteFiles(String gatewayToken, List<String> filePaths) {
        Map<String, Object> map = new HashMap<>();
        map.put("paths", filePaths.toArray());
        // Same paths body as above, sent to FileApi.removeStarred.
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).removeStarred(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean> compressFiles(String gatewayToken, List<String> filePaths, String path, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("paths", filePaths.toArray());
        map.put("destination", path);
        map.put("singleFileName", name);
        // The archive format is fixed to zip; destination and singleFileName carry path and name
        // exactly as given.
        map.put("compressType", "zip");
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).compressFiles(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean> removeFileForcibly(String gatewayToken, String filePath) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", filePath);
        // force is always true here, and this single-path body goes to FileApi.createFolder.
        map.put("force", true);
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).createFolder(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean> decompressFile(String gatewayToken, String filePath, String path, String isoToUTF8) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", filePath);
        map.put("destination", path);
        // The isoToUTF8 argument travels unchanged under the encoding key to
        // FileApi.decompressFiles.
        map.put("encoding", isoToUTF8);
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).decompressFiles(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean> getFilesProperties(String gatewayToken, List<String> searchFiles) {
        Map<String, Object> map = new HashMap<>();
        map.put("paths", searchFiles.toArray());
        // The paths body is sent to FileApi.removeFiles.
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).removeFiles(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean<CopyBeanWrapper>> prepareCopy(String gatewayToken,
                                                            List<String> copyPaths) {
        Map<String, Object> map = new HashMap<>();
        map.put("paths", copyPaths.toArray());
        // The paths body goes to FileApi.downloadFiles, and the reply is typed as a
        // CopyBeanWrapper bean.
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).downloadFiles(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean<FileBeanWrapper>> getFileInfo(String gatewayToken) {
        // Only the token is passed; FileApi.listStarred gets no body.
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).listStarred(gatewayToken));
    }

    public Observable<BaseObjectBean<FileBeanWrapper>> listFilesPage(String gatewayToken, String
            path, String order, String filter, String orderBy, String search, int pageSize, String position) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", path);
        map.put("order", order);
        map.put("filter", filter);
        map.put("orderBy", orderBy);
        map.put("search", search);
        // pageSize is boxed to an Integer, so it is the only numeric value in this body; position
        // is passed as a string.
        map.put("pageSize", pageSize);
        map.put("position", position);
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).listFiles(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean<NearByGroupWrapper>> getNearByGroups(String gatewayToken) {
        // No body is sent; FileApi.listRecentGroups gets only the token.
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).listRecentGroups(gatewayToken));
    }

    public Observable<BaseObjectBean<FileBeanWrapper>> listFolder(String gatewayToken) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The folder path is built from the token itself, so token "abc" gives "/abc/"; string
        // concatenation turns a null token into "/null/".
        map.put("path", "/" + gatewayToken + "/");
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).listRecycled(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean<FileBeanWrapper>> listRootPage(String gatewayToken, String rootName, String dir, String position) {
        Map<String, Object> map = new HashMap<>();
        map.put("rootName", rootName);
        // The dir argument is sent under the filter key, not under a dir key.
        map.put("filter", dir);
        map.put("position", position);
        // The page size is fixed at 30, whatever the caller needs.
        map.put("pageSize", 30);
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).listTimeline(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean<FileBeanWrapper>> listDirectories(String remoteUrl, String
            gatewayToken, String currentPath) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", currentPath);
        // Order is fixed to date and filter to dir, so the caller controls only the path.
        map.put("order", "date");
        map.put("filter", "dir");
        // Uses the base URL whenever StringUtils.isEmpty accepts remoteUrl; any other value makes
        // the proxy target that host instead.
        String realUrl = StringUtils.isEmpty(remoteUrl) ? getBaseUrl() : remoteUrl;
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(realUrl, FileApi.class)
                .listAllFiles(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean> getRootDetail(String gatewayToken, String rootName) {
        Map<String, Object> map = new HashMap<>();
        map.put("rootName", rootName);
        // Only rootName is sent, to FileApi.indexFiles.
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).indexFiles(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean<FileBeanWrapper>> searchFilesInDir(String gatewayToken, String rootName, String
            dir, String text, String filter, String position) {
        Map<String, Object> map = new HashMap<>();
        map.put("rootName", rootName);
        map.put("dir", dir);
        map.put("text", text);
        map.put("filter", filter);
        map.put("position", position);
        // The page size is fixed at 30, as in listRootPage.
        map.put("pageSize", 30);
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).searchFiles(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean<FileSearchStatus>> getSearchStatus(String gatewayToken, String rootName, String searchId) {
        Map<String, Object> map = new HashMap<>();
        map.put("rootName", rootName);
        // The search id travels under the filter key to FileApi.getSearchStatus.
        map.put("filter", searchId);
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).getSearchStatus(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean<CopyBeanWrapper>> copyFileWithName(String gatewayToken,
                                                                 List<String> copyPaths, String destination, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("paths", copyPaths.toArray());
        // replaceAll treats "//" as a regex and replaces non-overlapping pairs from left to right,
        // so "/a//b" becomes "/a/b" but "/a///b" becomes "/a//b"; a null destination throws
        // NullPointerException.
        map.put("destination", destination.replaceAll("//", "/"));
        map.put("singleFileName", name);
        // This body, with singleFileName, goes to FileApi.moveFiles.
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).moveFiles(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean> getDirectoryInfo(String gatewayToken) {
        Map<String, Object> map = new HashMap<>();
        // Same token-derived path as listFolder, for example "/abc/", sent to
        // FileApi.clearRecycle.
        map.put("path", "/" + gatewayToken + "/");
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).clearRecycle(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean> deleteFilesForcibly(String gatewayToken, List<String> filePaths) {
        Map<String, Object> map = new HashMap<>();
        map.put("paths", filePaths.toArray());
        // force is always true; the body goes to FileApi.removeRecycled.
        map.put("force", true);
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).removeRecycled(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean> removeFilesForcibly(String gatewayToken, List<String> filePaths) {
        Map<String, Object> map = new HashMap<>();
        map.put("paths", filePaths.toArray());
        // force is always true; the body goes to FileApi.restoreRecycled.
        map.put("force", true);
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).restoreRecycled(gatewayToken, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean> getFilesMeta(String gatewayToken, List<String> filePaths) {
        Map<String, Object> map = new HashMap<>();
        map.put("paths", filePaths.toArray());
        // The paths body is sent to FileApi.statFile.
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).statFile(gatewayToken, mapToJsonBody(map)));
    }

    /**
     * Marked deprecated, and unlike the other methods this one builds a multipart request rather
     * than a JSON body.
     */
    @Deprecated
    public Observable<BaseObjectBean> uploadFile(String gatewayToken, String path,
                                          String uploadPath, String name) {
        // Form part "file-0" is named after name, and per OkHttp's create(MediaType, String) its
        // content is the characters of the path string, typed as octet-stream.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file-0", name, RequestBody.create(MediaType.parse(
                        "application/octet-stream"), path));
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), uploadPath);
        // The unzip field is the literal text "false", so the flag is never set from the caller.
        RequestBody unzip = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(false));
        Logger.log(path);
        // distinct drops repeated equal emissions, and RxTransformers.applySchedulers is composed
        // before process, a step no other method here takes.
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).uploadFile(gatewayToken, requestBody, unzip, body).distinct().compose(RxTransformers.applySchedulers()));
    }

    public Observable<BaseObjectBean<CopyBeanWrapper>> copyFiles(String gatewayToken, List<String> copyPaths, String destination, String singleName) {
        Map<String, Object> map = new HashMap<>();
        map.put("paths", copyPaths.toArray());
        // Destination pairs collapse as in copyFileWithName; only paths and destination are sent,
        // to FileApi.copyFiles.
        map.put("destination", destination.replaceAll("//", "/"));
        return ApiResponseHelper.process(RetrofitHttp.getInstance().getApi(getBaseUrl(),
                FileApi.class).copyFiles(gatewayToken, mapToJsonBody(map)));
    }
}
