package im.vector.app.core.utils

import java.io.File

/** The size in bytes of a file, or of all the files under a folder; 0 when it does not exist. */
fun File.getSizeOfFiles(): Long = walkTopDown().filter { it.isFile }.sumOf { it.length() }

@JvmName("sizeOfFiles")
fun getSizeOfFiles(root: File): Long = root.getSizeOfFiles()
