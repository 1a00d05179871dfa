/*
 * Holds abstract data types for reading an archive: Cursor2 keeps open, size and position state,
 * and its lookups return Segment, Range or Position holders that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public
interface ArchiveTypes {
  /**
   * Classes nested in an interface are implicitly public and static, so they need no enclosing
   * instance.
   */
  abstract class Cursor2 {
    public boolean closed;
    public long size;
    public long position;
    public int version;
    public int mode;
    public int count;

    public abstract Segment findSegment(long start, int count) throws IOException;

    public abstract Range findRange(long start) throws IOException;

    public abstract Position findPosition(int level) throws IOException;
  }

  abstract class Position {
    public long value;
  }

  abstract class Range {
    public long start;
    public long step;
    public long limit;
    public long end;
  }

  abstract class Segment {
    public long length;
    public long offset;
  }
}
