/*
 * Nests three permission-name strings in Manifest.permission as constants. Each begins with
 * net.weltalin.speedservice, not with this class's package name.
 */
package net.selnolin.speedservice;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "net.weltalin.speedservice.permission.C2D_MESSAGE";

        public static final String JPUSH_MESSAGE = "net.weltalin.speedservice.permission.JPUSH_MESSAGE";

        public static final String MIPUSH_RECEIVE = "net.weltalin.speedservice.permission.MIPUSH_RECEIVE";
    }
}
