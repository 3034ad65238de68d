/*
 * Lazily yields the files of a tree rooted at walk.start by keeping a stack of per-directory
 * states. computeNext asks the top state for its next file, pops exhausted states and pushes a new
 * state for each subdirectory it meets, so traversal is depth-first. The walk direction decides
 * whether directory states are top-down or bottom-up. A start that is neither a directory nor a
 * file ends iteration at once.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;

/** Walks a {@link File} tree. */
public final class FileTreeIterator extends BaseIterator<File> {
    public final FileWalk walk;
    public final ArrayDeque<WalkState> stack;

    public FileTreeIterator(FileWalk walk) {
        this.walk = walk;
        this.stack = new ArrayDeque();
        if (((File) walk.start).isDirectory()) {
            stack.push(this.createNode((File) walk.start));
        } else if (((File) walk.start).isFile()) {
            stack.push(new SingleFileState((File) walk.start));
        } else {
            // State 2 marks the iterator finished, so a missing start yields no elements.
            this.state = 2;
        }
    }

    @Override
    public final void computeNext() {
        File file;
        while (true) {
            ArrayDeque<WalkState> arrayDeque = this.stack;
            WalkState node = (WalkState) arrayDeque.peek();
            if (node == null) {
                file = null;
                break;
            }

            file = node.step();
            if (file == null) {
                arrayDeque.pop();
            } else if (Checks.areEqual(file, node.root) || !file.isDirectory()) {
                break;
            } else {
                // Depth is unbounded, so this only stops at Integer.MAX_VALUE
                int depth = arrayDeque.size();
                if (depth >= Integer.MAX_VALUE) {
                    break;
                }

                arrayDeque.push(this.createNode(file));
            }
        }

        if (file != null) {
            this.nextValue = file;
            this.state = 1;
        } else {
            this.state = 2;
        }
    }

    public final DirectoryState createNode(File file) {
        // Any direction ordinal other than the first two throws.
        switch (((WalkDirection) this.walk.direction).ordinal()) {
            case 0:
                return new TopDownDirectoryState(this, file);
            case 1:
                return new BottomUpDirectoryState(this, file);
            default:
                throw new UnmatchedBranchException();
        }
    }
}
