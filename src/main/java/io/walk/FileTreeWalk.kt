package io.walk

import java.io.File
import java.util.ArrayDeque

/**
 * Lazily walks start and everything below it; each iterator() call begins a fresh walk from start.
 */
internal class FileTreeWalk(private val start: File) : Sequence<File> {

    private val direction: FileWalkDirection = FileWalkDirection.BOTTOM_UP

    // Maximum depth of directory tree to walk. Files located deeper will be skipped.
    private val maxDepth: Int = Int.MAX_VALUE

    override fun iterator(): Iterator<File> = WalkIterator()

    private abstract class WalkNode(val root: File) {
        abstract fun nextFile(): File?
    }

    private abstract class DirectoryNode(rootDir: File) : WalkNode(rootDir)

    private inner class WalkIterator : AbstractIterator<File>() {

        // Stack of directory or simple file nodes which have not been processed yet
        private val stack: ArrayDeque<WalkNode> = ArrayDeque<WalkNode>()

        /**
         * A start that is neither a directory nor a file, such as a missing path, yields an empty
         * sequence.
         */
        init {
            if (start.isDirectory) {
                stack.push(start.toDirected())
            } else if (start.isFile) {
                stack.push(FileNode(start))
            } else {
                done()
            }
        }

        override fun computeNext() {
            var nextFile: File?
            while (true) {
                // The top of the stack is the node being drained; an empty stack ends the walk.
                val rootNode = stack.peek()
                if (rootNode == null) {
                    nextFile = null
                    break
                }

                // A node returning null is exhausted and popped, so its parent resumes.
                nextFile = rootNode.nextFile()
                if (nextFile == null) {
                    // Done with this node, go up
                    stack.pop()
                    continue
                }

                // A node's own root is returned, not descended into again. A subdirectory at the
                // depth limit is returned as a plain entry: with maxDepth 1, start's children are
                // listed but never entered.
                if (nextFile == rootNode.root || !nextFile.isDirectory || stack.size >= maxDepth) {
                    // Proceed to a root directory or a simple file
                    break
                }
                // Proceed to a sub-directory
                stack.push(nextFile.toDirected())
            }

            if (nextFile != null) {
                setNext(nextFile)
            } else {
                done()
            }
        }

        private fun File.toDirected(): DirectoryNode {
            return when (direction) {
                FileWalkDirection.BOTTOM_UP -> BottomUpNode(rootDir = this)
                FileWalkDirection.TOP_DOWN -> TopDownNode(rootDir = this)
            }
        }

        //Top-down walk: entry to directory event comes before all its contents
        private inner class TopDownNode(rootDir: File) : DirectoryNode(rootDir) {

            private var rootVisited = false
            private var filesList = null as? Array<File>
            private var filesIndex = 0

            /**
             * Order: root first, then each listed entry. A null or empty listing yields only the
             * root.
             */
            override fun nextFile(): File? {
                if (!rootVisited) {
                    // First, return with the root of this subtree
                    rootVisited = true
                    return root;
                }
                // Second, read content
                val currentFiles = filesList
                if (currentFiles != null) {
                    if (filesIndex < currentFiles.size) {
                        return currentFiles[filesIndex++]
                    }
                } else {
                    // Get list of files inside current directory
                    val rootContent = root.listFiles()
                    // The listing is cached, so later calls only advance filesIndex.
                    filesList = rootContent
                    if (rootContent != null) {
                        if (rootContent.isNotEmpty()) {
                            return rootContent[filesIndex++];
                        }
                    }
                }
                // Done with this subtree, go up
                return null
            }
        }

        //Bottom-up walk: entry to directory event comes after all its contents
        private inner class BottomUpNode(rootDir: File) : DirectoryNode(rootDir) {

            // Whether root has been visited
            private var rootVisited = false

            // Maybe list of files is still null
            private var filesList = null as? Array<File>
            private var filesIndex = 0

            // Whether listing the directory failed
            private var done = false

            /**
             * Order: listed entries first, then the root, so a directory follows all its contents.
             */
            override fun nextFile(): File? {
                if (!done && filesList == null) {
                    // Get list of files inside current directory
                    filesList = root.listFiles()
                    // A null listing, such as an unreadable directory, is not retried; only the
                    // root is returned.
                    if (filesList == null) {
                        done = true
                    }
                }
                val list = filesList
                if (list != null && filesIndex < list.size) {
                    // First, read content
                    return list[filesIndex++]
                }

                // Second, return with the root of this subtree
                // if it wasn't read
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }
                // Done with this subtree, go up
                return null
            }
        }

        // Simple node - the one that is a simple file, not a directory
        private inner class FileNode(file: File) : WalkNode(file) {

            // Is initial node visited
            private var visited = false

            override fun nextFile(): File? {
                if (!visited) {
                    // Returns the file once; every later call returns null.
                    return root.also { visited = true };
                }
                // Done with this subtree, go up
                return null
            }
        }
    }
}
