/*
 * Holds the state of a file browser screen: the current directory, the selected files, the
 * selected photo sections, and LiveData fields that the observer classes in this package fill from
 * repository replies. Each request method builds server paths from currentDir and the checked
 * items, calls FileOperationApi and subscribes an observer. Typed replies go to their own
 * LiveData, while simple operations hand a NetFinishBean with a tag such as "tag_file_delete" to
 * BaseFilterObserver. setCurrentDir should be called before the path helpers, since
 * getCheckedPaths prefixes currentDir. Selection lists are changed in place, and the same list
 * object is set on their LiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.Lists;
import com.gardetia.cloud.photofs.PhotoBackupHelper;
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.gardetia.cloud.storage.bean.FileSearchStatus;
import com.gardetia.cloud.storage.bean.JobBean;
import com.gardetia.cloud.storage.bean.MySection;
import com.gardetia.cloud.storage.media.MediaBean;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import app.api2.FileOperationApi;
import app.api2.TaskService;

import account.DeviceManager;
import account.SessionManager;
import account.SettingsStore;


import util.Logger;
import util.StringUtils;
import util.ToastUtils2;

import config.ServerConfig;

import java.util.ArrayList;
import java.util.List;

public class FileViewModel extends BaseViewModel {

    /**
     * Written by FileInfoObserver, CurrentWrapperObserver and UploadObserver. renameFile reads its
     * entries to reject a name already in the listing.
     */
    MutableLiveData<FileBeanWrapper> currentWrapper = new MutableLiveData<>();

    /**
     * Set only by BrowseObserver, and null after a failed fetchDirectory.
     */
    MutableLiveData<FileBeanWrapper> browseResult = new MutableLiveData<>();

    /**
     * Updated through setPendingWrapper, which PendingWrapperObserver calls only with a non-null
     * result.
     */
    private MutableLiveData<FileBeanWrapper> pendingWrapper = new MutableLiveData<>();

    /**
     * Filled by ResultWrapperObserver after packFiles; failures keep the old value.
     */
    MutableLiveData<FileBeanWrapper> resultWrapper = new MutableLiveData<>();

    /**
     * Whenever it is set, it holds the selectedFiles list object itself, so observers also see
     * later in-place changes to that list.
     */
    private MutableLiveData<List<FileBean>> selectedFilesLive = new MutableLiveData<>();

    private MutableLiveData<Boolean> busy = new MutableLiveData<>();

    /**
     * True after verifyFile gets a reply and false after it fails, both set by
     * OperationDoneObserver.
     */
    MutableLiveData<Boolean> operationDone = new MutableLiveData<>();

    /**
     * Set by SearchStatusObserver with non-null replies to searchFiles.
     */
    MutableLiveData<FileSearchStatus> searchStatus = new MutableLiveData<>();

    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    private MutableLiveData<String> messageLive = new MutableLiveData<>();

    private String keyword = "";

    /**
     * Entries may be checked or unchecked. Most path helpers skip beans whose check flag is false,
     * but getMediaFiles, hasMediaSelected and isSingleArchiveSelected look at every entry.
     */
    private List<FileBean> selectedFiles = Lists.newArrayList();

    /**
     * Prefixed to checked paths and served URLs; it stays empty until setCurrentDir is called.
     */
    private String currentDir = "";

    private String tempPath = "";

    /**
     * Receives job lists from CopyObserver, MediaObserver, MoveObserver, PhotoObserver and
     * ShareObserver. getJobs, getJobList and getJobsLive all return this same field.
     */
    MutableLiveData<List<JobBean>> jobsLive = new MutableLiveData<>();
    private MutableLiveData<List<MySection>> selectedSectionsLive = new MutableLiveData<>();
    /**
     * Photo sections used by deleteFilesFrom, uploadPhotos and uploadMedia. selectSections leaves
     * header sections out.
     */
    private List<MySection> selectedSections = Lists.newArrayList();

    FileOperationApi repository;

    TaskService sessionHelper;

    public FileViewModel() {
        this.repository = new FileOperationApi();
        this.sessionHelper = new TaskService();
    }

    private String servePrefix() {
        return "/fileserve/";
    }

    public void loadFileInfo(String rootFilePath) {
        // FileInfoObserver writes the reply into currentWrapper and sets it to null on failure.
        repository.getFileInfo(rootFilePath).subscribe(new FileInfoObserver(this));
    }

    public void createFile(String sourceId, String path, String fileName, String content) {
        Logger.debug("创建文件");
        // The content string is carried as the payload of a NetFinishBean tagged
        // "tag_file_upload".
        repository.uploadFile(sourceId, path, fileName, content).subscribe(new BaseFilterObserver<>(new NetFinishBean<>(content, "tag_file_upload")));
    }

    public String buildFileUrl(FileBean fileBean) {
        String serverUrl = "http://" + ServerConfig.host + ServerConfig.port;
        StringBuilder urlStringBuilder = new StringBuilder();
        urlStringBuilder.append(serverUrl)
                .append(servePrefix())
                .append(getCurrentDir())
                .append(fileBean.getRootPath());
        String url = urlStringBuilder.toString();
        Logger.debug(url);
        return url;
    }

    public void copyFiles(String sourceId, List<String> list, String destPath) {
        // An empty device id, path list or destination stops here with a toast and sends no
        // request.
        if (StringUtils.isEmpty(sourceId) || StringUtils.isEmptyList(list) || StringUtils.isEmpty(destPath)) {
            ToastUtils2.showToast("检查设备");
            return;
        }
        // CopyObserver receives sourceId so that a successful copy can store it through
        // setLastDir.
        repository.copyFiles(sourceId, list, destPath, "").subscribe(new CopyObserver(this, sourceId));
    }

    public String firstSelectedName() {
        // Returns the text after the last "/" of the first checked path; for example,
        // "/d1/docs/a.txt" gives "a.txt". With nothing checked the loop body never runs and "" is
        // returned.
        for (String key : getCheckedPaths()) {
            int index = key.lastIndexOf("/");
            return key.substring(index + 1, key.length());
        }
        return "";
    }

    public boolean isSingleArchiveSelected() {
        // Counts all selected entries, checked or not. It needs exactly one entry, and that
        // entry's icon type must be "archive".
        return getSelectedFiles().size() == 1 && "archive".equals(getSelectedFiles().get(0).getIconType());
    }

    /**
     * Device used by getBackupPath and statFile. It is separate from the sourceId arguments that
     * other requests take.
     */
    private String deviceId = "";

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * One timeline page of the given root; an empty position asks for the first page. The reply
     * lands in the same LiveData as modifyFile.
     */
    public void loadFileList(String sourceId, String rootName, String filter, String position) {
        repository.listRootPage(sourceId, rootName, filter, position).subscribe(new CurrentWrapperObserver(this));
    }

    public MutableLiveData<FileBeanWrapper> getFileListLiveData() {
        return currentWrapper;
    }

    /**
     * Arguments pass by position: location becomes sourceId, deviceId becomes the subDir and path
     * becomes the id. The reply reaches pendingWrapper.
     */
    public void loadFiles(String location, String deviceId, String path) {
        loadPendingFiles(location, deviceId, path);
    }

    public void loadCollections(String deviceId) {
        // The device id is passed as loadFileInfo's path, so the reply lands in currentWrapper.
        loadFileInfo(deviceId);
    }

    public MutableLiveData<NetFinishBean> finishLiveData() {
        return getNetFinishData();
    }

    public List<String> getSelectedPaths() {
        return getCheckedPaths();
    }

    public String getFileName() {
        return firstSelectedName();
    }

    public String getFirstSelectedName() {
        return firstSelectedName();
    }

    /**
     * 0 with nothing checked, 1 for a single checked file, 2 for several.
     */
    public int getSelectionMode() {
        int size = getCheckedPaths().size();
        return size > 1 ? 2 : size;
    }

    /**
     * Icon type of the first checked file ("" when nothing is checked).
     */
    public String getSelectionType() {
        // Walks selectedFiles in insertion order, so "first" means the earliest added bean with
        // its check flag set.
        for (FileBean fileBean : getSelectedFiles()) {
            if (fileBean.isCheck()) {
                return fileBean.getIconType() == null ? "" : fileBean.getIconType();
            }
        }
        return "";
    }

    /**
     * Files of more than 10 MB are not shared.
     */
    public boolean canShare(String path) {
        // 10 * 1024 * 1024 is 10485760 bytes, and a file of exactly that size still passes.
        // java.io.File.length returns 0 for a missing path, so such a path also passes.
        return new java.io.File(path).length() <= 10 * 1024 * 1024;
    }

    /**
     * A download is prepared on the server like the legacy sheet's download action.
     */
    public void download() {
        // The action is stored before the request starts, so it is already saved when
        // ShareObserver handles the reply.
        SettingsStore.INSTANCE.saveFileAction("download");
        shareFiles();
    }

    public void collect() {
        addToCollection();
    }

    public void delete() {
        deleteFiles();
    }

    /**
     * Uploads run as server-side copy tasks from the phone's device entry to destPath; the jobs
     * come back in getJobs().
     */
    public void upload(String sourceId, List<String> paths, String destPath) {
        copyFiles(sourceId, paths, destPath);
    }

    public MutableLiveData<List<JobBean>> getJobs() {
        return jobsLive;
    }

    public MutableLiveData<List<JobBean>> getJobList() {
        return jobsLive;
    }

    /**
     * The phone's camera pictures as paths of the phone's own device entry.
     */
    public List<String> getBackupFiles(android.content.Context context) {
        List<String> list = Lists.newArrayList();
        // Reads only the top level of DCIM/Camera on shared external storage; the isFile test
        // skips subfolders.
        java.io.File camera = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera");
        java.io.File[] files = camera.listFiles();
        // listFiles returns null when the folder is missing or unreadable, and an empty list is
        // returned in that case.
        if (files == null) {
            return list;
        }
        for (java.io.File file : files) {
            if (file.isFile()) {
                // The id comes from DeviceManager, not the deviceId field. Example: device "p1"
                // and file "/storage/emulated/0/DCIM/Camera/x.jpg" give
                // "/p1/abs/storage/emulated/0/DCIM/Camera/x.jpg".
                list.add("/" + DeviceManager.getInstance().getCurrentDeviceId() + "/abs" + file.getAbsolutePath());
            }
        }
        return list;
    }

    public String getBackupPath(String deviceName) {
        // Uses the deviceId field; for example, deviceId "d1" and name "phone" give
        // "/d1/private/phone".
        return "/" + deviceId + "/private/" + deviceName;
    }

    public String getCurrentDir() {
        return currentDir;
    }

    public MutableLiveData<Boolean> getOperationDone() {
        return operationDone;
    }

    public void transferFile(String sourceId, String filePath, String resultSort, String resultPageSize, String resultPage, String resultKeyword, int type, String fileType) {
        // Raised here and lowered by UploadObserver on both success and error.
        loadingData.postValue(true);
        // Collapses doubled slashes in one pass: "a//b" becomes "a/b", but "a///b" becomes "a//b".
        String destPath = filePath.replace("//", "/");
        repository.listFilesPage(sourceId, destPath, resultSort, resultPageSize, resultPage, resultKeyword, type, fileType).subscribe(new UploadObserver(this));
    }

    public MutableLiveData<FileBeanWrapper> getCurrentWrapper() {
        return currentWrapper;
    }

    public MutableLiveData<List<JobBean>> getJobsLive() {
        return jobsLive;
    }

    public MutableLiveData<FileBeanWrapper> getPendingWrapper() {
        return pendingWrapper;
    }

    public MutableLiveData<FileBeanWrapper> getResultWrapper() {
        return resultWrapper;
    }

    public MutableLiveData<FileSearchStatus> getSearchStatus() {
        return searchStatus;
    }

    public String getKeyword() {
        return keyword;
    }

    public void fetchDirectory(String path) {
        // BrowseObserver writes the reply to browseResult, or null on failure.
        repository.listFolder(path).subscribe(new BrowseObserver(this));
    }

    public MutableLiveData<FileBeanWrapper> getBrowseResult() {
        return browseResult;
    }

    public List<FileBean> getSelectedFiles() {
        return selectedFiles;
    }

    public MutableLiveData<List<FileBean>> getSelectedFilesLive() {
        return selectedFilesLive;
    }

    public List<FileBean> getMediaFiles() {
        List<FileBean> list = Lists.newArrayList();
        for (FileBean bean : getSelectedFiles()) {
            Logger.debug(bean.getIconType());
            // Keeps selected beans whose icon type is "image" or "video" without looking at the
            // check flag.
            if (!"image".equals(bean.getIconType()) && !"video".equals(bean.getIconType())) {
                continue;
            }
            list.add(bean);
        }
        return list;
    }

    /**
     * Root paths of checked beans as stored, without the "/" + currentDir prefix that
     * getCheckedPaths adds.
     */
    public List<String> getCheckedRootPaths() {
        List<String> fileList = Lists.newArrayList();
        for (FileBean fileBean : getSelectedFiles()) {
            if (!fileBean.isCheck()) {
                continue;
            }
            fileList.add(fileBean.getRootPath());
        }
        return fileList;
    }

    public List<String> getCheckedPaths() {
        List fileList = Lists.newArrayList();
        for (FileBean bean : getSelectedFiles()) {
            if (!bean.isCheck()) {
                continue;
            }
            // Example: currentDir "d1" and root path "/docs/a.txt" give "/d1/docs/a.txt".
            fileList.add("/" + getCurrentDir() + bean.getRootPath());
        }
        return fileList;
    }

    public List<MySection> getSelectedSections() {
        return selectedSections;
    }

    public MutableLiveData<List<MySection>> getSelectedSectionsLive() {
        return selectedSectionsLive;
    }

    public List<String> getCheckedSectionKeys() {
        List<String> transferKey = Lists.newArrayList();
        for (MySection selectedSection : getSelectedSections()) {
            if (!selectedSection.isCheck()) {
                continue;
            }
            // Adds the section key alone; getPrefixedSectionKeys puts a caller-given prefix before
            // the same keys.
            transferKey.add(selectedSection.t.key());
        }
        return transferKey;
    }

    public List<String> getPrefixedSectionKeys(String fullPhotoPathPrefix) {
        List fileList = Lists.newArrayList();
        for (MySection selectedSection : getSelectedSections()) {
            if (!selectedSection.isCheck()) {
                continue;
            }
            fileList.add(fullPhotoPathPrefix + selectedSection.t.key());
        }
        return fileList;
    }

    public void modifyFile(String sourceId, String filePath, String resultSort, String resultPageSize) {
        // Passes sort and page size where loadFileList passes filter and position.
        repository.listRootPage(sourceId, filePath, resultSort, resultPageSize).subscribe(new CurrentWrapperObserver(this));
    }

    public boolean hasMediaSelected() {
        boolean selected = false;
        // Stops at the first image or video among all selected entries, checked or not. An empty
        // selection gives false.
        for (FileBean bean : getSelectedFiles()) {
            Logger.debug(bean.getIconType());
            if (!"image".equals(bean.getIconType()) && !"video".equals(bean.getIconType())) {
                continue;
            }
            selected = true;
            break;
        }
        return selected;
    }

    public boolean isAtHomeDir() {
        // Compares with the session's home dir using String.equals. The initial empty currentDir
        // matches only an empty home dir.
        return getCurrentDir().equals(SessionManager.getInstance().getHomeDir());
    }

    public boolean hasCheckedFile(List<FileBean> fileBeans) {
        boolean hasChecked = false;
        // Returns true at the first checked bean; an empty list gives false.
        for (FileBean fileBean : fileBeans) {
            if (!fileBean.isCheck()) {
                continue;
            }
            hasChecked = true;
            break;
        }
        return hasChecked;
    }

    public void loadPendingFiles(String sourceId, String subDir, String id) {
        // PendingWrapperObserver ignores null results, so in that case pendingWrapper keeps its
        // previous value.
        repository.listDirectories(sourceId, subDir, id).subscribe(new PendingWrapperObserver(this));
    }

    public void verifyFile(String sourceId, String filePath) {
        // Only the outcome is reported, as true or false in operationDone; the reply content is
        // not kept.
        repository.getRootDetail(sourceId, filePath).subscribe(new OperationDoneObserver(this));
    }

    public void packFiles(String sourceId, String dirId, String dirPath, String packDestFullName, String packDestPath, String packParentPath) {
        // The reply fills resultWrapper through ResultWrapperObserver.
        repository.searchFilesInDir(sourceId, dirId, dirPath, packDestFullName, packDestPath, packParentPath).subscribe(new ResultWrapperObserver(this));
    }

    public void searchFiles(String sourceId, String path, String name) {
        repository.getSearchStatus(sourceId, path, name).subscribe(new SearchStatusObserver(this));
    }

    public void moveFiles(String sourceId, List<String> checkedPaths, String destPath) {
        moveFilesWithName(sourceId, checkedPaths, destPath, "");
    }

    public void moveFilesWithName(String sourceId, List<String> checkedPaths, String destPath, String newName) {
        // An empty path list ends here without a request or a message.
        if (StringUtils.isEmptyList(checkedPaths)) {
            return;
        }
        // newName is sent as given; moveFiles passes an empty string, and renameFile passes the
        // new name.
        repository.copyFileWithName(sourceId, checkedPaths, destPath, newName).subscribe(new MoveObserver(this));
    }

    public void addSelectedFile(FileBean fileBean) {
        // There is no duplicate check, and the bean's check flag is left as it is.
        selectedFiles.add(fileBean);
        selectedFilesLive.setValue(selectedFiles);
    }

    public void selectFiles(List<FileBean> files) {
        for (FileBean fileBean : files) {
            // Marking each bean as checked lets checked-only helpers such as getCheckedPaths
            // include it.
            fileBean.setCheck(true);
        }
        // Replaces the whole selection rather than adding to it.
        getSelectedFiles().clear();
        getSelectedFiles().addAll(files);
        selectedFilesLive.setValue(getSelectedFiles());
    }

    public void addSelectedSection(MySection mySection) {
        Logger.debug("添加文件：" + mySection.t.key());
        // The flag is set before the section is added, so it counts for getCheckedSectionKeys and
        // for the upload and delete methods.
        mySection.setCheck(true);
        selectedSections.add(mySection);
        selectedSectionsLive.setValue(selectedSections);
    }

    public void selectSections(List<MySection> sections) {
        List<MySection> clickedSection = Lists.newArrayList();
        for (MySection section : sections) {
            // Header rows are neither checked nor selected.
            if (section.isHeader) {
                continue;
            }
            section.setCheck(true);
            clickedSection.add(section);
        }
        getSelectedSections().clear();
        getSelectedSections().addAll(clickedSection);
        selectedSectionsLive.setValue(getSelectedSections());
    }

    public void deselectFiles(List<FileBean> fileBeans) {
        for (FileBean file : fileBeans) {
            file.setCheck(false);
        }
        // Clears the whole selection, including beans that are not in the passed list; those beans
        // keep their check flags.
        getSelectedFiles().clear();
        selectedFilesLive.setValue(getSelectedFiles());
    }

    public void clearRecycleBin() {
        DeviceBean currentDevice = DeviceManager.getInstance().getCurrentDevice();
        // Without a current device the request is skipped silently. removeFromRecycle,
        // restoreFromRecycle, compressFiles and decompressFile use the same guard.
        if (currentDevice == null) {
            return;
        }
        // The NetFinishBean carries an empty payload and the tag "tag_recycle_clear".
        repository.getDirectoryInfo(currentDevice.getDeviceId()).subscribe(new BaseFilterObserver<>(new NetFinishBean<>("", "tag_recycle_clear")));
    }

    public void deselectSections(List<MySection> sections) {
        for (MySection section : sections) {
            section.setCheck(false);
        }
        getSelectedSections().clear();
        selectedSectionsLive.setValue(getSelectedSections());
    }

    public void removeFromRecycle() {
        DeviceBean currentDevice = DeviceManager.getInstance().getCurrentDevice();
        if (currentDevice == null) {
            return;
        }
        // Checked paths are built with currentDir, not with the device id passed as the first
        // argument.
        repository.deleteFilesForcibly(currentDevice.getDeviceId(), getCheckedPaths()).subscribe(new BaseFilterObserver<>(new NetFinishBean<>("", "tag_recycle_remove")));
    }

    public void addToCollection() {
        // The checked paths go into the request and, computed a second time, into the
        // NetFinishBean payload. Both lists match because the selection does not change between
        // the two calls.
        repository.getFilesInfo(getCurrentDir(), getCheckedPaths()).subscribe(new BaseFilterObserver<>(new NetFinishBean<>(getCheckedPaths(), "tag_file_collection")));
    }

    public void restoreFromRecycle() {
        DeviceBean currentDevice = DeviceManager.getInstance().getCurrentDevice();
        if (currentDevice == null) {
            return;
        }
        repository.removeFilesForcibly(currentDevice.getDeviceId(), getCheckedPaths()).subscribe(new BaseFilterObserver<>(new NetFinishBean<>("", "tag_recycle_restore")));
    }

    public void removeFromCollection() {
        // currentDir is sent as the first argument here, where the recycle methods send the
        // current device id.
        repository.deleteFiles(getCurrentDir(), getCheckedPaths()).subscribe(new BaseFilterObserver<>(new NetFinishBean<>(getCheckedPaths(), "tag_file_collection_rm")));
    }

    public void clearSelectedFiles() {
        // No LiveData update is posted, and the beans' check flags are not reset.
        selectedFiles.clear();
    }

    public void compressFiles(String destFullName, String destPath) {
        DeviceBean currentDevice = DeviceManager.getInstance().getCurrentDevice();
        if (currentDevice == null) {
            return;
        }
        repository.compressFiles(currentDevice.getDeviceId(), getCheckedPaths(), destFullName, destPath).subscribe(new BaseFilterObserver<>(new NetFinishBean<>("", "tag_file_compress")));
    }

    public void clearSelectedSections() {
        // No LiveData update is posted, and the sections' check flags are not reset.
        selectedSections.clear();
    }

    public ArrayList<String> getImageUrls(List<FileBean> imageEntries) {
        ArrayList<String> imageUrls = Lists.newArrayList();
        String serverUrl = "http://" + ServerConfig.host + ServerConfig.port;
        for (FileBean fileBean : imageEntries) {
            // getIconType() is dereferenced directly, so every entry needs a non-null icon type.
            // The URL is built the same way as in buildFileUrl, but without logging.
            if (fileBean.getIconType().equals("image")) {
                StringBuilder urlStringBuilder = new StringBuilder();
                urlStringBuilder.append(serverUrl)
                        .append(servePrefix())
                        .append(getCurrentDir())
                        .append(fileBean.getRootPath());
                String url = urlStringBuilder.toString();
                imageUrls.add(url);
            }
        }
        return imageUrls;
    }

    public void removeSelectedFile(FileBean fileBean) {
        // Unlike removeSelectedSection, this leaves the bean's check flag as it was.
        selectedFiles.remove(fileBean);
        selectedFilesLive.setValue(selectedFiles);
    }

    public ArrayList<String> getSubtitleUrls(List<FileBean> entries) {
        ArrayList<String> imageUrls = Lists.newArrayList();
        String serverUrl = "http://" + ServerConfig.host + ServerConfig.port;
        for (FileBean fileBean : entries) {
            // Matches by substring, so "a.srt.txt" also counts, and getName must be non-null.
            if (fileBean.getName().contains(".srt") || fileBean.getName().contains(".ass")) {
                StringBuilder urlStringBuilder = new StringBuilder();
                urlStringBuilder.append(serverUrl)
                        .append(servePrefix())
                        .append(getCurrentDir())
                        .append(fileBean.getRootPath());
                String url = urlStringBuilder.toString();
                imageUrls.add(url);
            }
        }
        return imageUrls;
    }

    public void removeSelectedSection(MySection section) {
        section.setCheck(false);
        selectedSections.remove(section);
        selectedSectionsLive.setValue(selectedSections);
    }

    public void createFolder(String sourceId, String folderName) {
        Logger.debug("创建文件夹");
        // The folder name is the NetFinishBean payload under "tag_folder_create".
        repository.removeFileForcibly(sourceId, folderName).subscribe(new BaseFilterObserver<>(new NetFinishBean<>(folderName, "tag_folder_create")));
    }

    public void renameFile(String newFileName) {
        // Only a name equal to an entry in the current listing, compared case-sensitively, is
        // rejected. If no listing is loaded, the check is skipped.
        if (currentWrapper.getValue() != null) {
            List<FileBean> fileBeanList = currentWrapper.getValue().getEntries();
            for (int i = 0; i < fileBeanList.size(); i++) {
                if (newFileName.equals(fileBeanList.get(i).getName())) {
                    ToastUtils2.showMessage("名称“" + newFileName + "”已被占用，请选取其他名称。");
                    return;
                }
            }
        }

        // The renamed files stay in the parent of the first checked path, and currentDir is passed
        // as the source id.
        String packParentPath = parentDirOfFirstSelected();
        moveFilesWithName(getCurrentDir(), getCheckedPaths(), packParentPath, newFileName);
    }

    private String parentDirOfFirstSelected() {
        String packParentPath = "";
        // Example: "/d1/docs/a.txt" gives "/d1/docs"; with nothing checked the result is "".
        for (String key : getCheckedPaths()) {
            int index = key.lastIndexOf("/");
            packParentPath = key.substring(0, index);
            break;
        }
        return packParentPath;
    }

    public void decompressFile(String destPath, String destPathFullName) {
        DeviceBean currentDevice = DeviceManager.getInstance().getCurrentDevice();
        if (currentDevice == null) {
            return;
        }
        // Needs at least one checked file, because get(0) on an empty list throws
        // IndexOutOfBoundsException. Only the first checked path is sent.
        repository.decompressFile(currentDevice.getDeviceId(), getCheckedPaths().get(0), destPath, destPathFullName).subscribe(new BaseFilterObserver<>(new NetFinishBean<>("", "tag_file_decompress")));
    }

    public void toggleSelectFiles(List<FileBean> fileBeans, String filterTitle) {
        // A title equal to the select_all string deselects the given files; any other title
        // selects them.
        if (filterTitle.equals(BaseApp.getAppContext().getString(R.string.select_all))) {
            deselectFiles(fileBeans);
        } else {
            selectFiles(fileBeans);
        }
    }

    public void deleteFiles() {
        // Builds the same "/" + currentDir + root path list as getCheckedPaths, and that list is
        // also the NetFinishBean payload.
        List<String> fileList = Lists.newArrayList();
        for (FileBean fileBean : getSelectedFiles()) {
            if (!fileBean.isCheck()) {
                continue;
            }
            fileList.add("/" + getCurrentDir() + fileBean.getRootPath());
        }
        repository.getFilesProperties(getCurrentDir(), fileList).subscribe(new BaseFilterObserver<>(new NetFinishBean<>(fileList, "tag_file_delete")));
    }

    public void toggleSelectSections(List<MySection> sections, String filterTitle) {
        if (filterTitle.equals(BaseApp.getAppContext().getString(R.string.select_all))) {
            deselectSections(sections);
        } else {
            selectSections(sections);
        }
    }

    public void deleteFilesFrom(String source) {
        String sourceId = PhotoBackupHelper.INSTANCE.getPhotoSourceId(source);
        PhotoBackupHelper.INSTANCE.getPhotoSourceName(source);
        List<String> filesToDelete = Lists.newArrayList();
        List<String> localFilesToDelete = Lists.newArrayList();
        String remoteAutoUploadPath = PhotoBackupHelper.INSTANCE.getRemoteBackupDir();
        for (MySection section : getSelectedSections()) {
            if (!section.isCheck()) {
                continue;
            }
            // Remote and media entries get a server-side prefix. Local entries are removed on the
            // phone and add nothing to filesToDelete.
            if (source.equals("remote")) {
                filesToDelete.add(remoteAutoUploadPath + section.t.key());
            } else if (source.equals("media")) {
                filesToDelete.add(SettingsStore.INSTANCE.getMediaPath() + section.t.key());
            }
            // Every checked key goes into the payload whatever the source, so the payload holds
            // plain keys.
            localFilesToDelete.add(section.t.key());
            if (source.equals("local")) {
                PhotoMediaUtils.INSTANCE.deleteLocalMedia(section.t.id(), section.t.key());
                Logger.debug("：删除本地文件：" + section.t.key() + "      id:" + section.t.id());
            }
        }
        // Local files are removed on the device, so the result is reported directly
        if (source.equals("local")) {
            netFinishData.setValue(new NetFinishBean<>(localFilesToDelete, "tag_file_delete", true, null));
        } else {
            // A source other than remote, media or local sends an empty path list.
            repository.getFilesProperties(sourceId, filesToDelete).subscribe(new BaseFilterObserver<>(new NetFinishBean<>(localFilesToDelete, "tag_file_delete")));
        }
    }

    public void setCurrentDir(String currentDir) {
        this.currentDir = currentDir;
    }

    public void shareFiles() {
        // ShareObserver stores currentDir as the last dir when the reply has a result.
        repository.prepareCopy(getCurrentDir(), getCheckedPaths()).subscribe(new ShareObserver(this));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void uploadPhotos(String source) {
        String sourceId = PhotoBackupHelper.INSTANCE.getPhotoSourceId(source);
        List<String> filesToUpload = Lists.newArrayList();
        String remoteAutoUploadPath = PhotoBackupHelper.INSTANCE.getRemoteBackupDir();
        String localMediaPath = SettingsStore.INSTANCE.getMediaPath();
        for (MySection section : getSelectedSections()) {
            if (!section.isCheck()) {
                continue;
            }
            // Any source other than remote or media adds nothing, so it always ends at the
            // empty-selection toast.
            if (source.equals("remote")) {
                filesToUpload.add(remoteAutoUploadPath + section.t.key());
            } else if (source.equals("media")) {
                filesToUpload.add(localMediaPath + section.t.key());
            }
        }
        if (filesToUpload.size() == 0) {
            ToastUtils2.showToast("请选择照片");
            return;
        }
        // PhotoObserver gets sourceId so it can call setLastDir on success.
        repository.prepareCopy(sourceId, filesToUpload).subscribe(new PhotoObserver(this, sourceId));
    }

    public void setPendingWrapper(FileBeanWrapper wrapper) {
        pendingWrapper.setValue(wrapper);
    }

    public void uploadMedia(String source, MediaBean mediaBean) {
        String sourceId = mediaBean.getDeviceId();
        List<String> filesToUpload = Lists.newArrayList();
        for (MySection section : getSelectedSections()) {
            if (!section.isCheck()) {
                continue;
            }
            // Both sources build the same path from the media bean's path and the section key; any
            // other source adds nothing.
            if (source.equals("remote")) {
                filesToUpload.add(mediaBean.getPath() + section.t.key());
            } else if (source.equals("media")) {
                filesToUpload.add(mediaBean.getPath() + section.t.key());
            }
        }
        if (filesToUpload.isEmpty()) {
            ToastUtils2.showToast(BaseApp.getAppContext().getString(R.string.please_select_a_photo));
            return;
        }
        repository.prepareCopy(sourceId, filesToUpload).subscribe(new MediaObserver(this, sourceId));
    }

    public void statFile(String checkedDir, String action) {
        List<String> files = Lists.newArrayList();
        // The single path is sent with the deviceId field rather than currentDir, and the action
        // string becomes the NetFinishBean payload.
        files.add(checkedDir);
        repository.getFilesMeta(getDeviceId(), files).subscribe(new BaseFilterObserver<>(new NetFinishBean<>(action, "tag_file_stat"), false));
    }

}
