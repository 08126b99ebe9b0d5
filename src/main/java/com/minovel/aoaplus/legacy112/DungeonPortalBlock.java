/*
 * Portal block that sends an entity from any other dimension to a fixed arrival point in its
 * dungeon dimension, and saves where the entity came from in its persistent data. Taking the
 * portal from inside the dungeon reads that record back and returns the entity near its entry
 * point, or to the overworld when nothing usable is stored.
 */
package com.minovel.aoaplus.legacy112;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.content.block.functional.portal.PortalBlock;

import org.jetbrains.annotations.Nullable;

/**
 * Portail vers une dimension de donjon : point d'arrivée fixe, et retour au
 * point d'entrée enregistré sur l'entité.
 */
public class DungeonPortalBlock extends PortalBlock {
	/**
	 * Fixed arrival position inside the dungeon, used unchanged for every entry.
	 */
	private final Vec3 arrival;
	/**
	 * Resolved each time getPortalFrame is called, not at construction.
	 */
	private final Supplier<Block> frame;

	public DungeonPortalBlock(Properties props, ResourceKey<Level> dim,
			int colour, Vec3 arrival, Supplier<Block> frame) {
		super(props, dim, colour);
		this.arrival = arrival;
		this.frame = frame;
	}

	public Block getPortalFrame() {
		return this.frame.get();
	}

	/**
	 * Dans les donjons, le portail ne réagit pas aux changements de ses
	 * voisins.
	 */
	@Override
	public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos from, boolean moving) {
		if (!DungeonEvents.isDungeon(level))
			super.neighborChanged(state, level, pos, block, from, moving);
	}

	@Override
	@Nullable
	public DimensionTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos) {
		// destination fixe : pas de mise à l'échelle entre dimensions
		MinecraftServer server = level.getServer();
		var data = entity.getPersistentData();
		// There is one record per dungeon, keyed by the target dimension's path, so entries into
		// different dungeons do not overwrite each other. The record is kept after the return trip
		// and replaced on the next entry.
		String key = "aoaplus_return_" + getDimension().location().getPath();
		// Any level other than the dungeon counts as an entry. A missing target level returns
		// null, so no transition happens.
		if (!level.dimension().equals(getDimension())) {
			ServerLevel target = server.getLevel(getDimension());
			if (target == null)
				return null;
			CompoundTag ret = new CompoundTag();
			ret.putString("dim", level.dimension().location().toString());
			ret.putDouble("x", entity.getX());
			ret.putDouble("y", entity.getY());
			ret.putDouble("z", entity.getZ());
			data.put(key, ret);
			// Velocity is reset to zero and the entity keeps its yaw and pitch.
			return new DimensionTransition(target, this.arrival, Vec3.ZERO,
					entity.getYRot(), entity.getXRot(),
					DimensionTransition.PLAY_PORTAL_SOUND.then(DimensionTransition.PLACE_PORTAL_TICKET));
		}
		// retour au point enregistré à l'entrée, sinon au spawn de l'overworld
		ServerLevel back = server.overworld();
		Vec3 pos2 = null;
		// If the stored dimension no longer resolves, the record is ignored and the overworld
		// fallback is used.
		if (data.contains(key)) {
			CompoundTag ret = data.getCompound(key);
			ServerLevel l = server.getLevel(ResourceKey.create(
					Registries.DIMENSION,
					ResourceLocation.parse(ret.getString("dim"))));
			if (l != null) {
				back = l;
				pos2 = new Vec3(ret.getDouble("x"), ret.getDouble("y"), ret.getDouble("z"));
			}
		}
		if (pos2 == null) {
			return new DimensionTransition(back, entity,
					DimensionTransition.PLAY_PORTAL_SOUND.then(DimensionTransition.PLACE_PORTAL_TICKET));
		}
		// sortie légèrement en retrait du point d'entrée
		Vec3 out = pos2.add(entity.getLookAngle().multiply(-2, 0, -2));
		return new DimensionTransition(back, out, Vec3.ZERO,
				entity.getYRot(), entity.getXRot(),
				DimensionTransition.PLAY_PORTAL_SOUND.then(DimensionTransition.PLACE_PORTAL_TICKET));
	}
}
