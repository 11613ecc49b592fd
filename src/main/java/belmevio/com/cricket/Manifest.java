package belmevio.com.cricket;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Full permission name, qualified by the application package belmevio.com.cricket.
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "belmevio.com.cricket.permission.C2D_MESSAGE";
    }
}
