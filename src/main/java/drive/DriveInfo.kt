package drive

/**
 * A drive info answer; data holds its payload, null when the answer carried none.
 */
class DriveInfo(val data: Any?)
