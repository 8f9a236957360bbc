/*
 * The three lists are shared by every element through its back-reference: elements append item and
 * entity suppliers during initElements, nothing here calls them, and their order, set by sortid,
 * becomes registration order.
 */
package net.lanverex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged @ModElement.Tag in the scan data that Forge hands the mod, creates each,
 * and lets each, in sortid order, add what it registers.
 */
public class LightsabersModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public LightsabersModElements() {
		try {
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("lightsabers").getFile().getScanResult().getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// A tagged class needs a public constructor taking exactly this type; without
					// one the reflective error is wrapped and loading stops, and a tagged class
					// that is not a ModElement fails the cast instead.
					elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// The sort is stable, so elements with equal sortids keep scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final LightsabersModElements elements;
		protected final int sortid;

		public ModElement(LightsabersModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// The sortids in these files run from 1 to 112, far from where this subtraction could
			// overflow.
			return this.sortid - other.sortid;
		}
	}
}
