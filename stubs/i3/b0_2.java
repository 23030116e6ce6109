// Stand-in for the protobuf-lite runtime's method-to-invoke enum (renamed internal); called members only.
package i3;

public enum b0_2 {
    BUILD_MESSAGE_INFO, NEW_BUILDER
}
