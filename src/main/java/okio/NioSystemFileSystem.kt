/*
 * A JVM file system over java.nio.file that overrides metadata lookup and atomic moves.
 * metadataOrNull reads basic attributes without following links, so a symlink reports itself and
 * its target is read separately; atomicMove turns NIO exceptions into java.io ones.
 */
package okio

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@IgnoreJRERequirement
internal class NioSystemFileSystem : FileSystem() {
  @Throws(IOException::class)
  override fun metadataOrNull(path: Path): FileMetadata? {
    val nioPath = path.toNioPath()
    // Any FileSystemException, including NoSuchFileException for a missing path, yields null;
    // other IOExceptions still propagate.
    val attributes = try {
      Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
    } catch (e: FileSystemException) {
      return null
    }

    val symlinkOrNull = if (attributes.isSymbolicLink) {
      Files.readSymbolicLink(nioPath)
    } else {
      null
    }

    return FileMetadata(
      isRegularFile = attributes.isRegularFile,
      isDirectory = attributes.isDirectory,
      symlinkTarget = symlinkOrNull?.toOkioPath(),
      size = attributes.size(),
      createdAtMillis = attributes.creationTime()?.toMillisOrNull(),
      lastModifiedAtMillis = attributes.lastModifiedTime()?.toMillisOrNull(),
      lastAccessedAtMillis = attributes.lastAccessTime()?.toMillisOrNull()
    )
  }

  private fun FileTime.toMillisOrNull(): Long? {
    // A time of exactly 0 ms, the epoch, is reported as null, meaning unknown.
    return toMillis().takeUnless { it == 0L }
  }

  @Throws(IOException::class)
  override fun atomicMove(source: Path, target: Path) {
    try {
      // REPLACE_EXISTING lets the move overwrite an existing target.
      Files.move(
        source.toNioPath(), target.toNioPath(),
        StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING
      )
    } catch (e: NoSuchFileException) {
      // This keeps the java.io exception type callers expect for a missing source.
      throw FileNotFoundException(e.message)
    } catch (ignored: UnsupportedOperationException) {
      // Rewrapped so that callers only need to handle IOException.
      throw IOException("atomic move not supported")
    }
  }

  override fun toString() = "NioSystemFileSystem"
}
