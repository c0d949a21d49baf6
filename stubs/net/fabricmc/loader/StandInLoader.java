// Stand-in for Fabric Loader: a java agent that applies each fabric.mod.json's mixins with the real Mixin library.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterJava;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class StandInLoader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<String, Object> PROPERTIES = new HashMap<>();

    record Key(String name) implements IPropertyKey {}

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream())) {
                for (JsonElement config : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("mixins")) {
                    Mixins.addConfiguration(config.getAsString());
                }
            }
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((StandInLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    return new byte[0];
                }
            }
        });
    }

    @Override
    public String getName() { return "StandInLoader"; }
    @Override
    public boolean isValid() { return true; }
    @Override
    public IClassProvider getClassProvider() { return null; }
    @Override
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override
    public ITransformerProvider getTransformerProvider() { return null; }
    @Override
    public IClassTracker getClassTracker() { return null; }
    @Override
    public IMixinAuditTrail getAuditTrail() { return null; }
    @Override
    public Collection<String> getPlatformAgents() { return List.of(); }
    @Override
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    @Override
    protected ILogger createLogger(String name) { return new LoggerAdapterJava(name); }

    @Override
    public ClassNode getClassNode(String name) throws ClassNotFoundException, java.io.IOException { return getClassNode(name, true, 0); }
    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, java.io.IOException { return getClassNode(name, runTransformers, 0); }
    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, java.io.IOException {
        InputStream in = getResourceAsStream(name.replace('.', '/') + ".class");
        if (in == null) throw new ClassNotFoundException(name);
        ClassNode node = new ClassNode();
        try (in) {
            new ClassReader(in).accept(node, readerFlags);
        }
        return node;
    }

    @Override
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(((Key) key).name()); }
    @Override
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(((Key) key).name(), value); }
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(((Key) key).name(), defaultValue); }
    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(PROPERTIES.getOrDefault(((Key) key).name(), defaultValue)); }
}
