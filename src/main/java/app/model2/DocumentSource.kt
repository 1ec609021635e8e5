/*
 * Pairs each document source with a fixed integer code in steps of 100.
 */
package app.model2

enum class DocumentSource {
    INTERNAL(100), // 内部
    MICROSOFT(200), //微软
    XDOC(300),
    GOOGLE(400),//谷歌
    ;
    val value: Int

    private constructor(value: Int) {
        this.value = value
    }
}
