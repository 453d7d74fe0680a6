// Stand-in for Fabric Loader: the game instance and the entrypoints of each fabric.mod.json. As a Java agent, it applies
// their mixins with the real Mixin library for the side given, and removes members marked @Environment for the other.
package net.fabricmc.loader.impl;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class FabricLoaderImpl extends MixinServiceAbstract
        implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    private static String side;
    private static IMixinTransformer transformer;
    private Object gameInstance;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public Object getGameInstance() {
        return gameInstance;
    }

    // kind: "client" or "server"
    public void start(Object gameInstance, String kind) throws Exception {
        this.gameInstance = gameInstance;
        for (JsonObject mod : mods())
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                if (entrypoint instanceof ClientModInitializer client) client.onInitializeClient();
                else ((DedicatedServerModInitializer) entrypoint).onInitializeServer();
            }
    }

    private static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json")))
            try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
                mods.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        return mods;
    }

    public static void premain(String side, Instrumentation instrumentation) throws Exception {
        FabricLoaderImpl.side = side;
        MixinBootstrap.init();
        for (JsonObject mod : mods())
            for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());

        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        for (MixinEnvironment.Phase phase : List.of(MixinEnvironment.Phase.INIT, MixinEnvironment.Phase.DEFAULT)) {
            MixinEnvironment.getEnvironment(phase).setSide(MixinEnvironment.Side.valueOf(side.toUpperCase()));
            gotoPhase.invoke(null, phase);
        }

        FabricLoaderImpl service = (FabricLoaderImpl) MixinService.getService();
        transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        instrumentation.addTransformer(service);
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Only classes under net/minecraft/ and met/ reach Mixin here; Fabric Loader can apply
        // mixins to any class its loader defines.
        if (!name.startsWith("net/minecraft/") && !name.startsWith("met/")) return null;
        try {
            ClassWriter writer = new ClassWriter(0);
            read(bytes, 0).accept(writer);
            return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), writer.toByteArray());
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    private static ClassNode read(byte[] bytes, int flags) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, flags);
        // Only methods marked @Environment for the other side are removed here; Fabric Loader also
        // strips such fields, interfaces and whole classes.
        node.methods.removeIf(method -> otherSide(method.invisibleAnnotations));
        return node;
    }

    private static boolean otherSide(List<AnnotationNode> annotations) {
        return annotations != null && annotations.stream().anyMatch(annotation -> annotation.desc.equals("Lnet/fabricmc/api/Environment;")
                && !((String[]) annotation.values.get(1))[1].equalsIgnoreCase(side));
    }

    @Override
    public ClassNode getClassNode(String name) throws ClassNotFoundException {
        return getClassNode(name, true, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
        return getClassNode(name, runTransformers, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            return read(in.readAllBytes(), flags);
        } catch (IOException | NullPointerException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    @Override
    public String getName() {
        return "FabricLoaderImpl";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public IClassProvider getClassProvider() {
        return null;
    }

    @Override
    public IClassBytecodeProvider getBytecodeProvider() {
        return this;
    }

    @Override
    public ITransformerProvider getTransformerProvider() {
        return null;
    }

    @Override
    public IClassTracker getClassTracker() {
        return null;
    }

    @Override
    public IMixinAuditTrail getAuditTrail() {
        return null;
    }

    @Override
    public Collection<String> getPlatformAgents() {
        return List.of();
    }

    @Override
    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleVirtual(getName());
    }

    @Override
    public InputStream getResourceAsStream(String name) {
        return ClassLoader.getSystemResourceAsStream(name);
    }

    @Override
    public IPropertyKey resolveKey(String name) {
        return new Key(name);
    }

    @Override
    public <T> T getProperty(IPropertyKey key) {
        return getProperty(key, null);
    }

    @Override
    public void setProperty(IPropertyKey key, Object value) {
        properties.put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) properties.getOrDefault(key, defaultValue);
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
        return Objects.toString(properties.get(key), defaultValue);
    }

    private record Key(String name) implements IPropertyKey {}
}
