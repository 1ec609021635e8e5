package com.gardetia.cloud.storage.media

import java.io.Serializable

/**
 * Enum serialization goes by constant name, so renaming a constant breaks stored values while
 * reordering does not.
 */
enum class Type : Serializable {
    DIR,
    IMAGE, //图片类型
    VIDEO, //视频类型
    MUSIC, //音乐类型
    DOC, //文档类型
    ARCHIVE, //包文件类型
    OTHER, //其它类型

    FOLDER,//文件夹
    GROUP,//相册、分组
    SHARE//分享

}
