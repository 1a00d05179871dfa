package top.zibin.luban;

/**
 * Stand-in for Luban's filter: true when the file at the path is to be compressed.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
