// Stand-in for Luban: decides per file path whether a file is compressed (true) or skipped (false).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
