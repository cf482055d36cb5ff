package com.evteria.live.proto;

import com.google.protobuf.DescriptorProtos;

import java.nio.charset.Charset;

/**
 * Builds the serialized FileDescriptorProto of a protobuf-java outer class (RadioSignal,
 * GiftProto, GroupManagerProto, ...) from the small tables those classes keep, in the form
 * FileDescriptor.internalBuildGeneratedFileFrom takes: the bytes as ISO-8859-1 text, as protoc
 * puts them into generated code.
 *
 * <p>A message row is its name, then one "name tag label type" entry per field in declaration
 * order. The label is required, optional or repeated. The type is a scalar type name (uint64,
 * int32, string, bytes, ...), or "message:Name" / "enum:Name" for a type of the same file, or
 * "message:pkg.Name" / "enum:pkg.Name" (fully qualified) for a type of a dependency. An enum row
 * is its name, then "CONSTANT number" entries.
 */
public final class DescriptorTable {
    private DescriptorTable() {
    }

    public static String build(String fileName, String protoPackage, String[] dependencies,
                               String[][] enums, String[][] messages) {
        DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName(fileName)
                .setPackage(protoPackage);
        for (String dependency : dependencies) {
            file.addDependency(dependency);
        }
        for (String[] row : enums) {
            DescriptorProtos.EnumDescriptorProto.Builder type = DescriptorProtos.EnumDescriptorProto.newBuilder().setName(row[0]);
            for (int i = 1; i < row.length; i++) {
                String[] parts = row[i].split(" ");
                type.addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder()
                        .setName(parts[0])
                        .setNumber(Integer.parseInt(parts[1])));
            }
            file.addEnumType(type);
        }
        for (String[] row : messages) {
            DescriptorProtos.DescriptorProto.Builder type = DescriptorProtos.DescriptorProto.newBuilder().setName(row[0]);
            for (int i = 1; i < row.length; i++) {
                type.addField(field(protoPackage, row[i].split(" ")));
            }
            file.addMessageType(type);
        }
        return new String(file.build().toByteArray(), Charset.forName("ISO-8859-1"));
    }

    private static DescriptorProtos.FieldDescriptorProto.Builder field(String protoPackage, String[] parts) {
        DescriptorProtos.FieldDescriptorProto.Builder field = DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(parts[0])
                .setNumber(Integer.parseInt(parts[1]));
        if ("required".equals(parts[2])) {
            field.setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REQUIRED);
        } else if ("repeated".equals(parts[2])) {
            field.setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED);
        } else {
            field.setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL);
        }
        String type = parts[3];
        if (type.startsWith("message:")) {
            field.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                    .setTypeName(typeName(protoPackage, type.substring(8)));
        } else if (type.startsWith("enum:")) {
            field.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM)
                    .setTypeName(typeName(protoPackage, type.substring(5)));
        } else {
            field.setType(scalarType(type));
        }
        return field;
    }

    private static String typeName(String protoPackage, String name) {
        return name.indexOf('.') >= 0 ? "." + name : "." + protoPackage + "." + name;
    }

    private static DescriptorProtos.FieldDescriptorProto.Type scalarType(String type) {
        switch (type) {
            case "uint64":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_UINT64;
            case "int64":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT64;
            case "sint64":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_SINT64;
            case "fixed64":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_FIXED64;
            case "uint32":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_UINT32;
            case "int32":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32;
            case "sint32":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_SINT32;
            case "fixed32":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_FIXED32;
            case "bool":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_BOOL;
            case "string":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING;
            case "bytes":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_BYTES;
            case "double":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_DOUBLE;
            case "float":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_FLOAT;
            default:
                throw new IllegalArgumentException("unknown field type " + type);
        }
    }
}
