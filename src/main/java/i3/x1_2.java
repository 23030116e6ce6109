/*
 * Static helpers for unknown protobuf fields, held in field c of a c0_2 message as a w1 set.
 * Before the message's set is used, a replaces the static w1.f with a fresh w1.c() instance. c
 * reads one tagged field from q0.d_2 into a set, b clears e on the set, and d replaces the set.
 */
package i3;

import java.io.IOException;

public final class x1_2 {
    public static w1 a(Object obj) {
        c0_2 generatedMessageLite = (c0_2) obj;
        w1 unknownFields = generatedMessageLite.c;
        if (unknownFields == w1.f) {
            w1 newInstance = w1.c();
            generatedMessageLite.c = newInstance;
            return newInstance;
        }
        return unknownFields;
    }

    public static void b(Object obj) {
        ((c0_2) obj).c.e = false;
    }

    // Reads one field by its wire type into the unknown field set; returns false on an end-group tag.
    public static boolean c(Object unknownFields, q0.d_2 reader) throws IOException {
        // The tag keeps the field number above the low three bits, which hold the wire type. For
        // example, tag 26 is field 3 with wire type 2.
        int tag = reader.a;
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if(wireType != 0) {
            if(wireType == 1) {
                ((w1) unknownFields).d(fieldNumber << 3 | 1, reader.m());
            } else if(wireType == 2) {
                ((w1) unknownFields).d(fieldNumber << 3 | 2, reader.f());
            } else if(wireType != 3) {
                // Wire type 4 (end group) returns false, which ends the enclosing group loop.
                if(wireType == 4) {
                    return false;
                }
                if(wireType != 5) {
                    // Wire types 6 and 7 are rejected.
                    throw new j0_2();
                }
                ((w1) unknownFields).d(fieldNumber << 3 | 5, reader.k());
            } else {
                w1 newInstance = w1.c();
                int shiftedFieldNumber = fieldNumber << 3;
                int endGroupTag = shiftedFieldNumber | 4;
                // Reads the group's nested fields recursively into a new set until the input ends
                // (Integer.MAX_VALUE) or an end-group tag appears. That tag must then be the field
                // number << 3 | 4, which is 28 for field 3.
                while(reader.a() != Integer.MAX_VALUE && c(newInstance, reader)) {
                }
                if(endGroupTag != reader.a) {
                    throw new k0_2("Protocol message end-group tag did not match expected tag.");
                }
                newInstance.e = false;
                ((w1) unknownFields).d(shiftedFieldNumber | 3, newInstance);
            }
        } else {
            ((w1) unknownFields).d(fieldNumber << 3 | 0, reader.q());
            return true;
        }
        return true;
    }

    public static void d(Object obj, Object obj2) {
        ((c0_2) obj).c = (w1) obj2;
    }
}
