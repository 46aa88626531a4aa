package util.ext

/** Drops the first n characters (a label such as "作者：") when the text is longer than n. */
fun String.subText(n: Int): String = if (length > n) substring(n) else this
