/*
 * Registers, on the client only, the model layer definitions and entity renderers for the mod's
 * entities, and binds legacy animation names onto a set of the entity types drawn with
 * LegacyGeoRenderer. init adds layers and renderers as listeners on the mod event bus, and the
 * game then calls each with its EntityRenderersEvent. Every id registered in layers must be baked
 * again, character for character, by the matching factory in renderers, because both sides build
 * the location through the same layer helper. defineGeoAnims is a separate public step that
 * fetches each entity type with get(), so the types must already be registered when it runs.
 */
package com.minovel.aoaplus.client;

import com.minovel.aoaplus.client.model.legacy.animal.AngelicaModel;
import com.minovel.aoaplus.client.model.legacy.animal.DawnlightModel;
import com.minovel.aoaplus.client.model.legacy.animal.EeoModel;
import com.minovel.aoaplus.client.model.legacy.animal.ElkanyneModel;
import com.minovel.aoaplus.client.model.legacy.animal.HalyconModel;
import com.minovel.aoaplus.client.model.legacy.animal.NightWatcherModel;
import com.minovel.aoaplus.client.model.legacy.animal.RainicornModel;
import com.minovel.aoaplus.client.model.legacy.animal.ShikModel;
import com.minovel.aoaplus.client.model.legacy.animal.SnailModel;
import com.minovel.aoaplus.client.model.legacy.animal.TrotterModel;
import com.minovel.aoaplus.client.model.legacy.animal.VoliantModel;
import com.minovel.aoaplus.client.model.legacy.boss.BaneModel;
import com.minovel.aoaplus.client.model.legacy.boss.BaronessModel;
import com.minovel.aoaplus.client.model.legacy.boss.ClunkheadModel;
import com.minovel.aoaplus.client.model.legacy.boss.CorallusModel;
import com.minovel.aoaplus.client.model.legacy.boss.CottonCandorModel;
import com.minovel.aoaplus.client.model.legacy.boss.CraexxeusModel;
import com.minovel.aoaplus.client.model.legacy.boss.CreepModel;
import com.minovel.aoaplus.client.model.legacy.boss.CrystocoreModel;
import com.minovel.aoaplus.client.model.legacy.boss.DracyonModel;
import com.minovel.aoaplus.client.model.legacy.boss.ElusiveModel;
import com.minovel.aoaplus.client.model.legacy.boss.FlashModel;
import com.minovel.aoaplus.client.model.legacy.boss.FourGuardiansModel;
import com.minovel.aoaplus.client.model.legacy.boss.GrawModel;
import com.minovel.aoaplus.client.model.legacy.boss.GyroModel;
import com.minovel.aoaplus.client.model.legacy.boss.HarkosModel;
import com.minovel.aoaplus.client.model.legacy.boss.HiveKingModel;
import com.minovel.aoaplus.client.model.legacy.boss.KajarosModel;
import com.minovel.aoaplus.client.model.legacy.boss.KingShroomusModel;
import com.minovel.aoaplus.client.model.legacy.boss.KlobberModel;
import com.minovel.aoaplus.client.model.legacy.boss.MechbotModel;
import com.minovel.aoaplus.client.model.legacy.boss.MirageModel;
import com.minovel.aoaplus.client.model.legacy.boss.MiskelModel;
import com.minovel.aoaplus.client.model.legacy.boss.OkazorModel;
import com.minovel.aoaplus.client.model.legacy.boss.ProshieldModel;
import com.minovel.aoaplus.client.model.legacy.boss.RaxxanModel;
import com.minovel.aoaplus.client.model.legacy.boss.RockRiderModel;
import com.minovel.aoaplus.client.model.legacy.boss.ShadowlordModel;
import com.minovel.aoaplus.client.model.legacy.boss.VinocorneModel;
import com.minovel.aoaplus.client.model.legacy.boss.VisualentModel;
import com.minovel.aoaplus.client.model.legacy.boss.VoxxulonModel;
import com.minovel.aoaplus.client.model.legacy.boss.XxeusModel;
import com.minovel.aoaplus.client.model.legacy.minion.HiveSoldierModel;
import com.minovel.aoaplus.client.model.legacy.minion.ShadowStalkerModel;
import com.minovel.aoaplus.client.model.legacy.mob.abyss.AnemiaModel;
import com.minovel.aoaplus.client.model.legacy.mob.abyss.ApparitionModel;
import com.minovel.aoaplus.client.model.legacy.mob.abyss.BloodsuckerModel;
import com.minovel.aoaplus.client.model.legacy.mob.abyss.DistorterModel;
import com.minovel.aoaplus.client.model.legacy.mob.abyss.FiendModel;
import com.minovel.aoaplus.client.model.legacy.mob.abyss.FleshEaterModel;
import com.minovel.aoaplus.client.model.legacy.mob.abyss.JaweModel;
import com.minovel.aoaplus.client.model.legacy.mob.abyss.OcculentModel;
import com.minovel.aoaplus.client.model.legacy.mob.abyss.WebReaperModel;
import com.minovel.aoaplus.client.model.legacy.mob.barathos.CryptidModel;
import com.minovel.aoaplus.client.model.legacy.mob.barathos.RamradonModel;
import com.minovel.aoaplus.client.model.legacy.mob.candyland.AirheadModel;
import com.minovel.aoaplus.client.model.legacy.mob.candyland.CandyCornyModel;
import com.minovel.aoaplus.client.model.legacy.mob.candyland.CaneBugModel;
import com.minovel.aoaplus.client.model.legacy.mob.candyland.CherryBlasterModel;
import com.minovel.aoaplus.client.model.legacy.mob.candyland.GingerbirdModel;
import com.minovel.aoaplus.client.model.legacy.mob.candyland.GingerbreadManModel;
import com.minovel.aoaplus.client.model.legacy.mob.candyland.LollypopperModel;
import com.minovel.aoaplus.client.model.legacy.mob.celeve.BoboModel;
import com.minovel.aoaplus.client.model.legacy.mob.celeve.ChockoModel;
import com.minovel.aoaplus.client.model.legacy.mob.celeve.JumboModel;
import com.minovel.aoaplus.client.model.legacy.mob.celeve.KokoModel;
import com.minovel.aoaplus.client.model.legacy.mob.celeve.KrankyModel;
import com.minovel.aoaplus.client.model.legacy.mob.celeve.SnappyModel;
import com.minovel.aoaplus.client.model.legacy.mob.celeve.StickyModel;
import com.minovel.aoaplus.client.model.legacy.mob.celeve.StitchesModel;
import com.minovel.aoaplus.client.model.legacy.mob.celeve.TipsyModel;
import com.minovel.aoaplus.client.model.legacy.mob.creeponia.BoneCreeperModel;
import com.minovel.aoaplus.client.model.legacy.mob.creeponia.CaveCreepoidModel;
import com.minovel.aoaplus.client.model.legacy.mob.creeponia.CreeperlockModel;
import com.minovel.aoaplus.client.model.legacy.mob.creeponia.CreepirdModel;
import com.minovel.aoaplus.client.model.legacy.mob.creeponia.CreepupleModel;
import com.minovel.aoaplus.client.model.legacy.mob.creeponia.HostModel;
import com.minovel.aoaplus.client.model.legacy.mob.creeponia.KingCreeperModel;
import com.minovel.aoaplus.client.model.legacy.mob.creeponia.MagicalCreeperModel;
import com.minovel.aoaplus.client.model.legacy.mob.creeponia.WingedCreeperModel;
import com.minovel.aoaplus.client.model.legacy.mob.crystevia.ConstructOfFlightModel;
import com.minovel.aoaplus.client.model.legacy.mob.crystevia.ConstructOfMindModel;
import com.minovel.aoaplus.client.model.legacy.mob.crystevia.ConstructOfRangeModel;
import com.minovel.aoaplus.client.model.legacy.mob.crystevia.ConstructOfResistanceModel;
import com.minovel.aoaplus.client.model.legacy.mob.crystevia.ConstructOfSpeedModel;
import com.minovel.aoaplus.client.model.legacy.mob.crystevia.ConstructOfStrengthModel;
import com.minovel.aoaplus.client.model.legacy.mob.crystevia.ConstructOfTerrorModel;
import com.minovel.aoaplus.client.model.legacy.mob.deeplands.DwellerModel;
import com.minovel.aoaplus.client.model.legacy.mob.dustopia.ArkzyneModel;
import com.minovel.aoaplus.client.model.legacy.mob.dustopia.BasiliskModel;
import com.minovel.aoaplus.client.model.legacy.mob.dustopia.CrusiliskModel;
import com.minovel.aoaplus.client.model.legacy.mob.dustopia.DevourerModel;
import com.minovel.aoaplus.client.model.legacy.mob.dustopia.DustStriderModel;
import com.minovel.aoaplus.client.model.legacy.mob.dustopia.DusteivaModel;
import com.minovel.aoaplus.client.model.legacy.mob.dustopia.DustonModel;
import com.minovel.aoaplus.client.model.legacy.mob.dustopia.LostSoulModel;
import com.minovel.aoaplus.client.model.legacy.mob.dustopia.LurkerModel;
import com.minovel.aoaplus.client.model.legacy.mob.dustopia.MerkyreModel;
import com.minovel.aoaplus.client.model.legacy.mob.dustopia.StalkerModel;
import com.minovel.aoaplus.client.model.legacy.mob.dustopia.UrkaModel;
import com.minovel.aoaplus.client.model.legacy.mob.gardencia.ArchvineModel;
import com.minovel.aoaplus.client.model.legacy.mob.gardencia.BroccoheadModel;
import com.minovel.aoaplus.client.model.legacy.mob.gardencia.CarrotopModel;
import com.minovel.aoaplus.client.model.legacy.mob.gardencia.CornyModel;
import com.minovel.aoaplus.client.model.legacy.mob.gardencia.DayseeModel;
import com.minovel.aoaplus.client.model.legacy.mob.gardencia.FlowerfaceModel;
import com.minovel.aoaplus.client.model.legacy.mob.gardencia.PodPlantModel;
import com.minovel.aoaplus.client.model.legacy.mob.gardencia.SquasherModel;
import com.minovel.aoaplus.client.model.legacy.mob.gardencia.SunnyModel;
import com.minovel.aoaplus.client.model.legacy.mob.gardencia.VineWizardModel;
import com.minovel.aoaplus.client.model.legacy.mob.greckon.BansheeModel;
import com.minovel.aoaplus.client.model.legacy.mob.greckon.FacelessFloaterModel;
import com.minovel.aoaplus.client.model.legacy.mob.greckon.GrillfaceModel;
import com.minovel.aoaplus.client.model.legacy.mob.greckon.HunterModel;
import com.minovel.aoaplus.client.model.legacy.mob.greckon.ShifterModel;
import com.minovel.aoaplus.client.model.legacy.mob.greckon.SilencerModel;
import com.minovel.aoaplus.client.model.legacy.mob.greckon.SkullCreatureModel;
import com.minovel.aoaplus.client.model.legacy.mob.greckon.SugarfaceModel;
import com.minovel.aoaplus.client.model.legacy.mob.greckon.ValkyrieModel;
import com.minovel.aoaplus.client.model.legacy.mob.haven.SpiritGuardianModel;
import com.minovel.aoaplus.client.model.legacy.mob.haven.SpiritProtectorModel;
import com.minovel.aoaplus.client.model.legacy.mob.iromine.EnforcerModel;
import com.minovel.aoaplus.client.model.legacy.mob.iromine.MechachronModel;
import com.minovel.aoaplus.client.model.legacy.mob.iromine.MechamatonModel;
import com.minovel.aoaplus.client.model.legacy.mob.iromine.MechyonModel;
import com.minovel.aoaplus.client.model.legacy.mob.iromine.PolytomModel;
import com.minovel.aoaplus.client.model.legacy.mob.iromine.VoltronModel;
import com.minovel.aoaplus.client.model.legacy.mob.lborean.AmphibiorModel;
import com.minovel.aoaplus.client.model.legacy.mob.lborean.AmphibiyteModel;
import com.minovel.aoaplus.client.model.legacy.mob.lborean.MermageModel;
import com.minovel.aoaplus.client.model.legacy.mob.lelyetia.ExoheadModel;
import com.minovel.aoaplus.client.model.legacy.mob.lelyetia.ParaviteModel;
import com.minovel.aoaplus.client.model.legacy.mob.lelyetia.RawboneModel;
import com.minovel.aoaplus.client.model.legacy.mob.lelyetia.ZhinxModel;
import com.minovel.aoaplus.client.model.legacy.mob.lunalus.BaumbaModel;
import com.minovel.aoaplus.client.model.legacy.mob.lunalus.ExplodotModel;
import com.minovel.aoaplus.client.model.legacy.mob.lunalus.InmateXModel;
import com.minovel.aoaplus.client.model.legacy.mob.lunalus.InmateYModel;
import com.minovel.aoaplus.client.model.legacy.mob.lunalus.ModuloModel;
import com.minovel.aoaplus.client.model.legacy.mob.lunalus.RefluctModel;
import com.minovel.aoaplus.client.model.legacy.mob.lunalus.TerrestrialModel;
import com.minovel.aoaplus.client.model.legacy.mob.lunalus.ZargModel;
import com.minovel.aoaplus.client.model.legacy.mob.lunalus.ZorpModel;
import com.minovel.aoaplus.client.model.legacy.mob.mysterium.FungatModel;
import com.minovel.aoaplus.client.model.legacy.mob.mysterium.FungbackModel;
import com.minovel.aoaplus.client.model.legacy.mob.mysterium.FungikModel;
import com.minovel.aoaplus.client.model.legacy.mob.mysterium.FungockModel;
import com.minovel.aoaplus.client.model.legacy.mob.mysterium.FungungModel;
import com.minovel.aoaplus.client.model.legacy.mob.mysterium.MushroomSpiderModel;
import com.minovel.aoaplus.client.model.legacy.mob.mysterium.NightmareSpiderModel;
import com.minovel.aoaplus.client.model.legacy.mob.mysterium.RunicGolemModel;
import com.minovel.aoaplus.client.model.legacy.mob.nether.ScrubbyModel;
import com.minovel.aoaplus.client.model.legacy.mob.nowhere.FenixModel;
import com.minovel.aoaplus.client.model.legacy.mob.nowhere.GhastusModel;
import com.minovel.aoaplus.client.model.legacy.mob.nowhere.GoldCreatureModel;
import com.minovel.aoaplus.client.model.legacy.mob.nowhere.ReaverModel;
import com.minovel.aoaplus.client.model.legacy.mob.nowhere.ShavoModel;
import com.minovel.aoaplus.client.model.legacy.mob.nowhere.SkeledonModel;
import com.minovel.aoaplus.client.model.legacy.mob.nowhere.SkelekyteModel;
import com.minovel.aoaplus.client.model.legacy.mob.nowhere.UriohModel;
import com.minovel.aoaplus.client.model.legacy.mob.nowhere.UrvModel;
import com.minovel.aoaplus.client.model.legacy.mob.nowhere.VisageModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.ChimeraModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.EverbeastModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.FishixModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.FurlionModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.GoalbyModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.HagModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.HidingFungiModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.LivingFungiModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.MotherVoidWalkerModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.PincherModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.SandGolemModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.SeaTrollModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.ShadeModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.SphinxModel;
import com.minovel.aoaplus.client.model.legacy.mob.overworld.TricksterModel;
import com.minovel.aoaplus.client.model.legacy.mob.precasia.SabretoothModel;
import com.minovel.aoaplus.client.model.legacy.mob.runandor.ArielModel;
import com.minovel.aoaplus.client.model.legacy.mob.runandor.BouncerModel;
import com.minovel.aoaplus.client.model.legacy.mob.runandor.PaladinModel;
import com.minovel.aoaplus.client.model.legacy.mob.runandor.RuneTemplarModel;
import com.minovel.aoaplus.client.model.legacy.mob.runandor.RunicGuardianModel;
import com.minovel.aoaplus.client.model.legacy.mob.runandor.RunicLifeformModel;
import com.minovel.aoaplus.client.model.legacy.mob.runandor.RunicornModel;
import com.minovel.aoaplus.client.model.legacy.mob.runandor.RunicornRiderModel;
import com.minovel.aoaplus.client.model.legacy.mob.runandor.SpectralWizardModel;
import com.minovel.aoaplus.client.model.legacy.mob.shyrelands.ArcWizardModel;
import com.minovel.aoaplus.client.model.legacy.mob.shyrelands.ArcflowerModel;
import com.minovel.aoaplus.client.model.legacy.mob.shyrelands.ArcwormModel;
import com.minovel.aoaplus.client.model.legacy.mob.shyrelands.AxiolightModel;
import com.minovel.aoaplus.client.model.legacy.mob.shyrelands.LightwalkerModel;
import com.minovel.aoaplus.client.model.legacy.mob.shyrelands.LuxocronModel;
import com.minovel.aoaplus.client.model.legacy.mob.shyrelands.ShyreKnightModel;
import com.minovel.aoaplus.client.model.legacy.mob.shyrelands.SoulscorneModel;
import com.minovel.aoaplus.client.model.legacy.mob.shyrelands.SoulvyreModel;
import com.minovel.aoaplus.client.model.legacy.mob.shyrelands.StimuloModel;
import com.minovel.aoaplus.client.model.legacy.mob.shyrelands.StimulosusModel;
import com.minovel.aoaplus.client.model.legacy.mob.voxponds.AlarmoModel;
import com.minovel.aoaplus.client.model.legacy.mob.voxponds.CentinelModel;
import com.minovel.aoaplus.client.model.legacy.mob.voxponds.DestructorModel;
import com.minovel.aoaplus.client.model.legacy.mob.voxponds.FischerModel;
import com.minovel.aoaplus.client.model.legacy.mob.voxponds.GadgetoidModel;
import com.minovel.aoaplus.client.model.legacy.mob.voxponds.NightwingModel;
import com.minovel.aoaplus.client.model.legacy.mob.voxponds.SlimerModel;
import com.minovel.aoaplus.client.model.legacy.mob.voxponds.ToxxulousModel;
import com.minovel.aoaplus.client.model.legacy.npc.ClearLottomanModel;
import com.minovel.aoaplus.client.model.legacy.npc.GorbModel;
import com.minovel.aoaplus.client.model.legacy.npc.LelyetianNPCModel;
import com.minovel.aoaplus.client.model.legacy.npc.LottomanModel;
import com.minovel.aoaplus.client.model.legacy.npc.PrimordialNPCModel;
import com.minovel.aoaplus.client.model.legacy.npc.ProfessorModel;
import com.minovel.aoaplus.client.model.legacy.npc.StoreKeeperModel;
import com.minovel.aoaplus.client.model.legacy.npc.ZalModel;
import com.minovel.aoaplus.client.model.redesign.DiocusModel;
import com.minovel.aoaplus.client.model.redesign.DyrehornModel;
import com.minovel.aoaplus.client.model.redesign.GiantSnailModel;
import com.minovel.aoaplus.client.model.redesign.GrobblerModel;
import com.minovel.aoaplus.client.model.redesign.IosaurModel;
import com.minovel.aoaplus.client.model.redesign.KaiyuModel;
import com.minovel.aoaplus.client.model.redesign.KeelerModel;
import com.minovel.aoaplus.client.model.redesign.LelyetianLancerModel;
import com.minovel.aoaplus.client.model.redesign.LelyetianShamanModel;
import com.minovel.aoaplus.client.model.redesign.ParasectModel;
import com.minovel.aoaplus.client.model.redesign.PrimitiveCarrotopModel;
import com.minovel.aoaplus.client.model.redesign.SkeleElderModel;
import com.minovel.aoaplus.client.model.redesign.SkeleHopperModel;
import com.minovel.aoaplus.client.model.redesign.SkelePigModel;
import com.minovel.aoaplus.client.model.redesign.SkelemanModel;
import com.minovel.aoaplus.client.model.redesign.TerradonModel;
import com.minovel.aoaplus.client.model.redesign.TortioneModel;
import com.minovel.aoaplus.client.model.redesign.TslatLottomanModel;
import com.minovel.aoaplus.entity.base.LegacyAnim;
import com.minovel.aoaplus.entity.legacy.animal.TrotterEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.LegacyMisc;
import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-side holder for the mod's model layer registrations. It references net.minecraft.client
 * classes, which a dedicated server does not have, so only client-only code should load it. The
 * class is final and has only static members, so it is never subclassed or instantiated.
 *
 * Client-side wiring for the animation migration.
 *
 * {@link #defineGeoAnims()} binds legacy animation names per entity type.
 * Layer and renderer registration is hooked up in {@link #init(IEventBus)}.
 */
public final class AoAPlusClient {

    // Builds a model layer location under the aoaplus namespace.
    private static ModelLayerLocation layer(String id) {
        // Builds a location in the aoaplus namespace with the layer name main; for example
        // layer("arc_flower") gives aoaplus:arc_flower with layer main. Each call returns a new
        // object, and renderers bakes with a second call on the same string, so the lookup works
        // because ModelLayerLocation compares by value, not by identity.
        // ResourceLocation.fromNamespaceAndPath throws on path characters outside its allowed set,
        // such as upper case letters or spaces, so ids passed here must stay lower case with
        // underscores.
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("aoaplus", id), "main");
    }

    // Registers the layer definition for each entity model.
    private static void layers(EntityRenderersEvent.RegisterLayerDefinitions ev) {
        // Location and definition both come from BaronBombRenderer rather than the layer helper,
        // so this layer's id is decided in that class and changing it needs no edit in this file.
        // The BARON_BOMB factory in renderers is a bare constructor reference, so whatever it
        // bakes is looked up inside BaronBombRenderer.
        ev.registerLayerDefinition(BaronBombRenderer.LAYER, BaronBombRenderer::createLayer);

        // LottomanModel::createLayer is registered under many ids: abyssal, boreic, candied,
        // celevian, creeponia, dustopian, floro, golden, haunted, lunar, mystic, rocky, runic,
        // shyrelands, toxic, twinkling and withering. Each id is its own entry, so each renderer
        // bakes its own part tree from the same geometry. Adding a variant takes a line here and a
        // renderer line that bakes exactly the same id string.
        ev.registerLayerDefinition(layer("abyssal_lottoman"), LottomanModel::createLayer);
        // One model class per id here: the AIRHEAD factory bakes layer("airhead") into
        // AirheadModel. Renaming only one of the two strings leaves the bake pointing at a
        // location with no definition, and EntityModelSet.bakeLayer then throws when the renderers
        // are built.
        ev.registerLayerDefinition(layer("airhead"), AirheadModel::createLayer);
        // The method reference is a Supplier, so AlarmoModel.createLayer is not called while this
        // line runs; the event keeps the supplier and the game calls it when it builds the model
        // set.
        ev.registerLayerDefinition(layer("alarmo"), AlarmoModel::createLayer);
        ev.registerLayerDefinition(layer("amphibior"), AmphibiorModel::createLayer);
        ev.registerLayerDefinition(layer("amphibiyte"), AmphibiyteModel::createLayer);
        // ANEMIA is drawn with LegacyMobRenderer using 0.75f and 3f, which are among the larger
        // values in renderers, while the layer itself is registered like any other legacy model.
        ev.registerLayerDefinition(layer("anemia"), AnemiaModel::createLayer);
        ev.registerLayerDefinition(layer("angelica"), AngelicaModel::createLayer);
        ev.registerLayerDefinition(layer("apparition"), ApparitionModel::createLayer);
        ev.registerLayerDefinition(layer("arc_flower"), ArcflowerModel::createLayer);
        // arc_wizard and arc_flower are separate ids with separate model classes even though both
        // belong to the shyrelands group; the texture folder in renderers (mob/shyrelands) is what
        // groups them, not anything here.
        ev.registerLayerDefinition(layer("arc_wizard"), ArcWizardModel::createLayer);
        ev.registerLayerDefinition(layer("archvine"), ArchvineModel::createLayer);
        ev.registerLayerDefinition(layer("arcworm"), ArcwormModel::createLayer);
        ev.registerLayerDefinition(layer("ariel"), ArielModel::createLayer);
        ev.registerLayerDefinition(layer("arkzyne"), ArkzyneModel::createLayer);
        // A plain biped built from HumanoidModel.createMesh with CubeDeformation.NONE (no cube
        // inflation) and a 0f vertical offset, packed for a 64 wide by 32 tall texture, so UVs are
        // worked out against a 64×32 sheet. It is the layer baked for the HumanoidModel NPCs
        // (ASSASSIN, CREEP_BANKER, CRYSTAL_TRADER, DUNGEON_KEEPER, EXPLOSIVES_EXPERT, LUNARCHER,
        // METALLOID, NATURALIST, REALMSHIFTER, SHYRE_ARCHER, SHYRE_BANKER, TOKEN_COLLECTOR) and
        // for SKELETAL_COWMAN's BowHumanoidRenderer. The lambda defers building the mesh until the
        // game asks for the definition.
        ev.registerLayerDefinition(layer("biped_legacy"),
                () -> LayerDefinition.create(
                        HumanoidModel.createMesh(CubeDeformation.NONE, 0f), 64, 32));
        ev.registerLayerDefinition(layer("axiolight"), AxiolightModel::createLayer);
        // bane, bane_clone and big_bane_clone all register BaneModel::createLayer under different
        // ids; their renderers also share one texture, boss/bane/bane.png, and differ only in the
        // floats passed to LegacyMobRenderer.
        ev.registerLayerDefinition(layer("bane"), BaneModel::createLayer);
        // A clone gets its own layer id instead of baking bane, so the BANE_CLONE factory bakes
        // "bane_clone"; removing this line while keeping that factory makes its bake fail.
        ev.registerLayerDefinition(layer("bane_clone"), BaneModel::createLayer);
        ev.registerLayerDefinition(layer("banshee"), BansheeModel::createLayer);
        // TslatLottomanModel serves baron_lottoman, lelyetian_lottoman and precasian_lottoman, not
        // LottomanModel. Every entry whose model comes from the redesign package is drawn by
        // GlowMobRenderer in renderers, and these three are no exception.
        ev.registerLayerDefinition(layer("baron_lottoman"), TslatLottomanModel::createLayer);
        ev.registerLayerDefinition(layer("baroness"), BaronessModel::createLayer);
        ev.registerLayerDefinition(layer("basilisk"), BasiliskModel::createLayer);
        ev.registerLayerDefinition(layer("baumba"), BaumbaModel::createLayer);
        // Same BaneModel geometry as bane; the BIG_BANE_CLONE factory passes 0.4f and 2f where
        // BANE passes 0.25f and 1f.
        ev.registerLayerDefinition(layer("big_bane_clone"), BaneModel::createLayer);
        ev.registerLayerDefinition(layer("bloodsucker"), BloodsuckerModel::createLayer);
        // FlowerfaceModel is shared by flowerface and the blue, green, orange, purple and yellow
        // flower ids. The five coloured flowers take their textures from boss/vinocorne (for
        // example blue_vine_minion.png), while flowerface uses mob/gardencia/flowerface.png.
        ev.registerLayerDefinition(layer("blue_flower"), FlowerfaceModel::createLayer);
        // FourGuardiansModel backs the blue, green, red and yellow guardian ids; their renderers
        // all pass 0.5f and 2f and differ only in the texture under boss/fourguardians.
        ev.registerLayerDefinition(layer("blue_guardian"), FourGuardiansModel::createLayer);
        // RuneTemplarModel backs four colour ids (blue, green, red, yellow), each drawn with
        // 0.375f and 1f and its own texture under mob/runandor.
        ev.registerLayerDefinition(layer("blue_rune_templar"), RuneTemplarModel::createLayer);
        // RunicLifeformModel likewise backs four colour ids, each drawn with 0.25f and 1f.
        ev.registerLayerDefinition(layer("blue_runic_lifeform"), RunicLifeformModel::createLayer);
        ev.registerLayerDefinition(layer("bobo"), BoboModel::createLayer);
        ev.registerLayerDefinition(layer("bone_creeper"), BoneCreeperModel::createLayer);
        // Another LottomanModel id; the BOREIC_LOTTOMAN factory bakes it with the same 0.1875f and
        // 1f as every other LottomanModel renderer.
        ev.registerLayerDefinition(layer("boreic_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("bouncer"), BouncerModel::createLayer);
        ev.registerLayerDefinition(layer("broccohead"), BroccoheadModel::createLayer);
        ev.registerLayerDefinition(layer("candied_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("candy_corny"), CandyCornyModel::createLayer);
        ev.registerLayerDefinition(layer("cane_bug"), CaneBugModel::createLayer);
        ev.registerLayerDefinition(layer("carrotop"), CarrotopModel::createLayer);
        ev.registerLayerDefinition(layer("cave_creepoid"), CaveCreepoidModel::createLayer);
        ev.registerLayerDefinition(layer("celevian_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("centinel"), CentinelModel::createLayer);
        ev.registerLayerDefinition(layer("cherry_blaster"), CherryBlasterModel::createLayer);
        ev.registerLayerDefinition(layer("chimera"), ChimeraModel::createLayer);
        ev.registerLayerDefinition(layer("chocko"), ChockoModel::createLayer);
        // clunkhead is a boss model under the legacy boss package; its renderer points at
        // boss/clunkhead/clunkhead.png in the aoa3 namespace.
        ev.registerLayerDefinition(layer("clunkhead"), ClunkheadModel::createLayer);
        // Each construct id has its own model class, and their renderers pass different first
        // floats (0.2083f for resistance and speed, 0.2333f for flight, 0.3333f for strength and
        // terror, 0.5667f for range, 0.6667f for mind) with 1f as the second.
        ev.registerLayerDefinition(layer("construct_of_flight"), ConstructOfFlightModel::createLayer);
        ev.registerLayerDefinition(layer("construct_of_mind"), ConstructOfMindModel::createLayer);
        ev.registerLayerDefinition(layer("construct_of_range"), ConstructOfRangeModel::createLayer);
        ev.registerLayerDefinition(layer("construct_of_resistance"), ConstructOfResistanceModel::createLayer);
        ev.registerLayerDefinition(layer("construct_of_speed"), ConstructOfSpeedModel::createLayer);
        ev.registerLayerDefinition(layer("construct_of_strength"), ConstructOfStrengthModel::createLayer);
        ev.registerLayerDefinition(layer("construct_of_terror"), ConstructOfTerrorModel::createLayer);
        ev.registerLayerDefinition(layer("corallus"), CorallusModel::createLayer);
        ev.registerLayerDefinition(layer("corny"), CornyModel::createLayer);
        // cotton_candor gets one layer; the renderer picks the single texture
        // cotton_candor_wind.png, and nothing in this file switches textures for this type.
        ev.registerLayerDefinition(layer("cotton_candor"), CottonCandorModel::createLayer);
        ev.registerLayerDefinition(layer("craexxeus"), CraexxeusModel::createLayer);
        ev.registerLayerDefinition(layer("creep"), CreepModel::createLayer);
        ev.registerLayerDefinition(layer("creeperlock"), CreeperlockModel::createLayer);
        ev.registerLayerDefinition(layer("creepird"), CreepirdModel::createLayer);
        ev.registerLayerDefinition(layer("creeponia_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("creepuple"), CreepupleModel::createLayer);
        ev.registerLayerDefinition(layer("crusilisk"), CrusiliskModel::createLayer);
        ev.registerLayerDefinition(layer("cryptid"), CryptidModel::createLayer);
        // crystal_lottoman is the one lottoman id using ClearLottomanModel instead of
        // LottomanModel, although its renderer keeps the same 0.1875f and 1f as the LottomanModel
        // ones.
        ev.registerLayerDefinition(layer("crystal_lottoman"), ClearLottomanModel::createLayer);
        // The CRYSTOCORE factory bakes this with 0.8333f and 2f and the fixed texture
        // crystocore_slowness.png.
        ev.registerLayerDefinition(layer("crystocore"), CrystocoreModel::createLayer);
        ev.registerLayerDefinition(layer("dawnlight"), DawnlightModel::createLayer);
        ev.registerLayerDefinition(layer("daysee"), DayseeModel::createLayer);
        ev.registerLayerDefinition(layer("destructor"), DestructorModel::createLayer);
        ev.registerLayerDefinition(layer("devourer"), DevourerModel::createLayer);
        // The first redesign model in the list; the DIOCUS factory wraps it in GlowMobRenderer
        // with a base and a _glow texture from the aoaplus namespace rather than one aoa3 texture.
        ev.registerLayerDefinition(layer("diocus"), DiocusModel::createLayer);
        ev.registerLayerDefinition(layer("distorter"), DistorterModel::createLayer);
        ev.registerLayerDefinition(layer("dracyon"), DracyonModel::createLayer);
        ev.registerLayerDefinition(layer("dust_strider"), DustStriderModel::createLayer);
        ev.registerLayerDefinition(layer("dusteiva"), DusteivaModel::createLayer);
        ev.registerLayerDefinition(layer("duston"), DustonModel::createLayer);
        ev.registerLayerDefinition(layer("dustopian_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("dweller"), DwellerModel::createLayer);
        // Redesign model, drawn by GlowMobRenderer with 0.5f and 1f and dyrehorn.png plus
        // dyrehorn_glow.png under textures/entity/precasia.
        ev.registerLayerDefinition(layer("dyrehorn"), DyrehornModel::createLayer);
        ev.registerLayerDefinition(layer("eeo"), EeoModel::createLayer);
        // SkeleHopperModel backs skele_hopper, strong_skele_hopper and elite_skele_hopper; the
        // three renderers share the geometry and differ in floats and textures.
        ev.registerLayerDefinition(layer("elite_skele_hopper"), SkeleHopperModel::createLayer);
        // SkelePigModel is shared the same way by skele_pig, strong_skele_pig and elite_skele_pig.
        ev.registerLayerDefinition(layer("elite_skele_pig"), SkelePigModel::createLayer);
        // SkelemanModel is shared by skeleman, strong_skeleman and elite_skeleman.
        ev.registerLayerDefinition(layer("elite_skeleman"), SkelemanModel::createLayer);
        ev.registerLayerDefinition(layer("elkanyne"), ElkanyneModel::createLayer);
        // elusive and elusive_clone both register ElusiveModel and both renderers draw
        // boss/elusive/elusive.png with 0.2333f and 1f, so they look the same.
        ev.registerLayerDefinition(layer("elusive"), ElusiveModel::createLayer);
        ev.registerLayerDefinition(layer("elusive_clone"), ElusiveModel::createLayer);
        ev.registerLayerDefinition(layer("enforcer"), EnforcerModel::createLayer);
        ev.registerLayerDefinition(layer("everbeast"), EverbeastModel::createLayer);
        ev.registerLayerDefinition(layer("exohead"), ExoheadModel::createLayer);
        ev.registerLayerDefinition(layer("explodot"), ExplodotModel::createLayer);
        ev.registerLayerDefinition(layer("faceless_floater"), FacelessFloaterModel::createLayer);
        // fake_zorp reuses ZorpModel, and its renderer also reuses mob/lunalus/zorp.png with the
        // same 0.2f and 1f as ZORP, so only the entity type tells the two apart.
        ev.registerLayerDefinition(layer("fake_zorp"), ZorpModel::createLayer);
        ev.registerLayerDefinition(layer("fenix"), FenixModel::createLayer);
        ev.registerLayerDefinition(layer("fiend"), FiendModel::createLayer);
        ev.registerLayerDefinition(layer("fischer"), FischerModel::createLayer);
        ev.registerLayerDefinition(layer("fishix"), FishixModel::createLayer);
        ev.registerLayerDefinition(layer("flash"), FlashModel::createLayer);
        ev.registerLayerDefinition(layer("flesh_eater"), FleshEaterModel::createLayer);
        ev.registerLayerDefinition(layer("floro_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("flowerface"), FlowerfaceModel::createLayer);
        ev.registerLayerDefinition(layer("fungat"), FungatModel::createLayer);
        ev.registerLayerDefinition(layer("fungback"), FungbackModel::createLayer);
        ev.registerLayerDefinition(layer("fungik"), FungikModel::createLayer);
        ev.registerLayerDefinition(layer("fungock"), FungockModel::createLayer);
        ev.registerLayerDefinition(layer("fungung"), FungungModel::createLayer);
        ev.registerLayerDefinition(layer("furlion"), FurlionModel::createLayer);
        ev.registerLayerDefinition(layer("gadgetoid"), GadgetoidModel::createLayer);
        ev.registerLayerDefinition(layer("ghastus"), GhastusModel::createLayer);
        // Redesign model drawn by GlowMobRenderer with 0.7f and 1.05f.
        ev.registerLayerDefinition(layer("giant_snail"), GiantSnailModel::createLayer);
        ev.registerLayerDefinition(layer("gingerbird"), GingerbirdModel::createLayer);
        ev.registerLayerDefinition(layer("gingerbread_man"), GingerbreadManModel::createLayer);
        ev.registerLayerDefinition(layer("goalby"), GoalbyModel::createLayer);
        ev.registerLayerDefinition(layer("golden_lottoman"), LottomanModel::createLayer);
        // goldum and goldus share GoldCreatureModel; their renderers pass identical floats (0.2f,
        // 1f) and differ only in the texture file under mob/nowhere.
        ev.registerLayerDefinition(layer("goldum"), GoldCreatureModel::createLayer);
        ev.registerLayerDefinition(layer("goldus"), GoldCreatureModel::createLayer);
        // GorbModel backs three Gorb ids; the arms dealer and engineer textures sit under
        // npc/trader and the citizen's under npc/ambient.
        ev.registerLayerDefinition(layer("gorb_arms_dealer"), GorbModel::createLayer);
        ev.registerLayerDefinition(layer("gorb_citizen"), GorbModel::createLayer);
        ev.registerLayerDefinition(layer("gorb_engineer"), GorbModel::createLayer);
        ev.registerLayerDefinition(layer("graw"), GrawModel::createLayer);
        ev.registerLayerDefinition(layer("green_flower"), FlowerfaceModel::createLayer);
        ev.registerLayerDefinition(layer("green_guardian"), FourGuardiansModel::createLayer);
        ev.registerLayerDefinition(layer("green_rune_templar"), RuneTemplarModel::createLayer);
        ev.registerLayerDefinition(layer("green_runic_lifeform"), RunicLifeformModel::createLayer);
        ev.registerLayerDefinition(layer("grillface"), GrillfaceModel::createLayer);
        // Redesign model; GROBBLER's glow textures live under textures/entity/lelyetia rather than
        // precasia.
        ev.registerLayerDefinition(layer("grobbler"), GrobblerModel::createLayer);
        ev.registerLayerDefinition(layer("gyro"), GyroModel::createLayer);
        ev.registerLayerDefinition(layer("hag"), HagModel::createLayer);
        ev.registerLayerDefinition(layer("halycon"), HalyconModel::createLayer);
        ev.registerLayerDefinition(layer("harkos"), HarkosModel::createLayer);
        ev.registerLayerDefinition(layer("haunted_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("hiding_fungi"), HidingFungiModel::createLayer);
        ev.registerLayerDefinition(layer("hive_king"), HiveKingModel::createLayer);
        // The hive_worker id is registered with HiveSoldierModel, and the HIVE_WORKER renderer
        // bakes it and draws minion/hive_soldier.png, so the id and the model name differ by
        // design of these two lines.
        ev.registerLayerDefinition(layer("hive_worker"), HiveSoldierModel::createLayer);
        ev.registerLayerDefinition(layer("host"), HostModel::createLayer);
        ev.registerLayerDefinition(layer("hunter"), HunterModel::createLayer);
        ev.registerLayerDefinition(layer("inmate_x"), InmateXModel::createLayer);
        ev.registerLayerDefinition(layer("inmate_y"), InmateYModel::createLayer);
        // IOSAUR is drawn by GlowMobRenderer with 2.4f and 4f, the largest first float in
        // renderers.
        ev.registerLayerDefinition(layer("iosaur"), IosaurModel::createLayer);
        ev.registerLayerDefinition(layer("jawe"), JaweModel::createLayer);
        ev.registerLayerDefinition(layer("jumbo"), JumboModel::createLayer);
        // Redesign model drawn with 0.5f and 0.8f.
        ev.registerLayerDefinition(layer("kaiyu"), KaiyuModel::createLayer);
        ev.registerLayerDefinition(layer("kajaros"), KajarosModel::createLayer);
        // Redesign model whose textures are under textures/entity/barathos, like parasect.
        ev.registerLayerDefinition(layer("keeler"), KeelerModel::createLayer);
        ev.registerLayerDefinition(layer("king_creeper"), KingCreeperModel::createLayer);
        ev.registerLayerDefinition(layer("king_shroomus"), KingShroomusModel::createLayer);
        ev.registerLayerDefinition(layer("klobber"), KlobberModel::createLayer);
        ev.registerLayerDefinition(layer("koko"), KokoModel::createLayer);
        ev.registerLayerDefinition(layer("kranky"), KrankyModel::createLayer);
        // LelyetianNPCModel backs both lelyetian_banker and lelyetian_trader, drawn by
        // LegacyMobRenderer with aoa3 textures under npc/banker and npc/trader.
        ev.registerLayerDefinition(layer("lelyetian_banker"), LelyetianNPCModel::createLayer);
        // The lelyetian_caster id is registered with LelyetianShamanModel, and the
        // LELYETIAN_CASTER factory bakes it through GlowMobRenderer.
        ev.registerLayerDefinition(layer("lelyetian_caster"), LelyetianShamanModel::createLayer);
        // Second TslatLottomanModel id; the LELYETIAN_LOTTOMAN renderer uses the same 0.3f and
        // 0.94f as baron and precasian lottoman.
        ev.registerLayerDefinition(layer("lelyetian_lottoman"), TslatLottomanModel::createLayer);
        ev.registerLayerDefinition(layer("lelyetian_trader"), LelyetianNPCModel::createLayer);
        // The lelyetian_warrior id is registered with LelyetianLancerModel and drawn by
        // GlowMobRenderer with 0.4f and 1f, the same floats as lelyetian_caster.
        ev.registerLayerDefinition(layer("lelyetian_warrior"), LelyetianLancerModel::createLayer);
        ev.registerLayerDefinition(layer("lightwalker"), LightwalkerModel::createLayer);
        ev.registerLayerDefinition(layer("living_fungi"), LivingFungiModel::createLayer);
        ev.registerLayerDefinition(layer("lollypopper"), LollypopperModel::createLayer);
        ev.registerLayerDefinition(layer("lost_soul"), LostSoulModel::createLayer);
        ev.registerLayerDefinition(layer("lunar_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("lurker"), LurkerModel::createLayer);
        ev.registerLayerDefinition(layer("luxocron"), LuxocronModel::createLayer);
        ev.registerLayerDefinition(layer("magical_creeper"), MagicalCreeperModel::createLayer);
        ev.registerLayerDefinition(layer("mechachron"), MechachronModel::createLayer);
        ev.registerLayerDefinition(layer("mechamaton"), MechamatonModel::createLayer);
        ev.registerLayerDefinition(layer("mechbot"), MechbotModel::createLayer);
        ev.registerLayerDefinition(layer("mechyon"), MechyonModel::createLayer);
        ev.registerLayerDefinition(layer("merkyre"), MerkyreModel::createLayer);
        ev.registerLayerDefinition(layer("mermage"), MermageModel::createLayer);
        ev.registerLayerDefinition(layer("mirage"), MirageModel::createLayer);
        ev.registerLayerDefinition(layer("miskel"), MiskelModel::createLayer);
        ev.registerLayerDefinition(layer("modulo"), ModuloModel::createLayer);
        // mother_void_walker is a single legacy overworld model drawn with 0.3333f and 1f.
        ev.registerLayerDefinition(layer("mother_void_walker"), MotherVoidWalkerModel::createLayer);
        ev.registerLayerDefinition(layer("mushroom_spider"), MushroomSpiderModel::createLayer);
        ev.registerLayerDefinition(layer("mystic_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("night_watcher"), NightWatcherModel::createLayer);
        ev.registerLayerDefinition(layer("nightmare_spider"), NightmareSpiderModel::createLayer);
        ev.registerLayerDefinition(layer("nightwing"), NightwingModel::createLayer);
        ev.registerLayerDefinition(layer("occulent"), OcculentModel::createLayer);
        ev.registerLayerDefinition(layer("okazor"), OkazorModel::createLayer);
        ev.registerLayerDefinition(layer("orange_flower"), FlowerfaceModel::createLayer);
        ev.registerLayerDefinition(layer("paladin"), PaladinModel::createLayer);
        // Redesign model drawn by GlowMobRenderer with 0.6f and 1f and barathos textures.
        ev.registerLayerDefinition(layer("parasect"), ParasectModel::createLayer);
        ev.registerLayerDefinition(layer("paravite"), ParaviteModel::createLayer);
        // SnailModel is shared by peppermint_snail and spearmint_snail; both renderers pass
        // 0.1667f and 1f and read from textures/entity/passive.
        ev.registerLayerDefinition(layer("peppermint_snail"), SnailModel::createLayer);
        ev.registerLayerDefinition(layer("pincher"), PincherModel::createLayer);
        ev.registerLayerDefinition(layer("pod_plant"), PodPlantModel::createLayer);
        ev.registerLayerDefinition(layer("polytom"), PolytomModel::createLayer);
        // Third TslatLottomanModel id, drawn with 0.3f and 0.94f like the other two.
        ev.registerLayerDefinition(layer("precasian_lottoman"), TslatLottomanModel::createLayer);
        // PrimitiveCarrotopModel is a separate redesign class from the legacy CarrotopModel used
        // by carrotop.
        ev.registerLayerDefinition(layer("primitive_carrotop"), PrimitiveCarrotopModel::createLayer);
        // PrimordialNPCModel backs five ids (banker, guide, merchant, spellbinder, wizard), and
        // all five renderers pass 0.1875f and 1f; only the texture folder (banker, ambient or
        // trader) and file name differ.
        ev.registerLayerDefinition(layer("primordial_banker"), PrimordialNPCModel::createLayer);
        ev.registerLayerDefinition(layer("primordial_guide"), PrimordialNPCModel::createLayer);
        ev.registerLayerDefinition(layer("primordial_merchant"), PrimordialNPCModel::createLayer);
        ev.registerLayerDefinition(layer("primordial_spellbinder"), PrimordialNPCModel::createLayer);
        ev.registerLayerDefinition(layer("primordial_wizard"), PrimordialNPCModel::createLayer);
        ev.registerLayerDefinition(layer("professor"), ProfessorModel::createLayer);
        ev.registerLayerDefinition(layer("proshield"), ProshieldModel::createLayer);
        ev.registerLayerDefinition(layer("purple_flower"), FlowerfaceModel::createLayer);
        ev.registerLayerDefinition(layer("rainicorn"), RainicornModel::createLayer);
        ev.registerLayerDefinition(layer("ramradon"), RamradonModel::createLayer);
        ev.registerLayerDefinition(layer("rawbone"), RawboneModel::createLayer);
        ev.registerLayerDefinition(layer("raxxan"), RaxxanModel::createLayer);
        ev.registerLayerDefinition(layer("reaver"), ReaverModel::createLayer);
        ev.registerLayerDefinition(layer("red_guardian"), FourGuardiansModel::createLayer);
        ev.registerLayerDefinition(layer("red_rune_templar"), RuneTemplarModel::createLayer);
        ev.registerLayerDefinition(layer("red_runic_lifeform"), RunicLifeformModel::createLayer);
        ev.registerLayerDefinition(layer("refluct"), RefluctModel::createLayer);
        ev.registerLayerDefinition(layer("rock_rider"), RockRiderModel::createLayer);
        ev.registerLayerDefinition(layer("rocky_lottoman"), LottomanModel::createLayer);
        // The golem needs two layers: this one from createLayer and runic_golem_aura from
        // createAuraLayer on the same class. RunicGolemRenderer receives both locations unbaked,
        // so both must be registered here for whatever it bakes to exist.
        ev.registerLayerDefinition(layer("runic_golem"), RunicGolemModel::createLayer);
        // Second definition for the golem, taken from RunicGolemModel::createAuraLayer rather than
        // createLayer; its id is only passed to RunicGolemRenderer, never baked in this file.
        ev.registerLayerDefinition(layer("runic_golem_aura"), RunicGolemModel::createAuraLayer);
        // Sits between the runic ids rather than in alphabetical place; registrations are keyed by
        // location, so where a line sits in this method does not change which definition a
        // renderer bakes.
        ev.registerLayerDefinition(layer("shadow_stalker"), ShadowStalkerModel::createLayer);
        ev.registerLayerDefinition(layer("runic_guardian"), RunicGuardianModel::createLayer);
        ev.registerLayerDefinition(layer("runic_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("runicorn"), RunicornModel::createLayer);
        ev.registerLayerDefinition(layer("runicorn_rider"), RunicornRiderModel::createLayer);
        ev.registerLayerDefinition(layer("sabretooth"), SabretoothModel::createLayer);
        ev.registerLayerDefinition(layer("sand_golem"), SandGolemModel::createLayer);
        ev.registerLayerDefinition(layer("scrubby"), ScrubbyModel::createLayer);
        ev.registerLayerDefinition(layer("sea_troll"), SeaTrollModel::createLayer);
        ev.registerLayerDefinition(layer("shade"), ShadeModel::createLayer);
        ev.registerLayerDefinition(layer("shadowlord"), ShadowlordModel::createLayer);
        ev.registerLayerDefinition(layer("shavo"), ShavoModel::createLayer);
        ev.registerLayerDefinition(layer("shifter"), ShifterModel::createLayer);
        ev.registerLayerDefinition(layer("shik"), ShikModel::createLayer);
        ev.registerLayerDefinition(layer("shyre_knight"), ShyreKnightModel::createLayer);
        ev.registerLayerDefinition(layer("shyrelands_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("silencer"), SilencerModel::createLayer);
        // Redesign model drawn with 0.4f and 0.9f; skele_elder has no strong or elite id, unlike
        // the other skele models.
        ev.registerLayerDefinition(layer("skele_elder"), SkeleElderModel::createLayer);
        ev.registerLayerDefinition(layer("skele_hopper"), SkeleHopperModel::createLayer);
        ev.registerLayerDefinition(layer("skele_pig"), SkelePigModel::createLayer);
        ev.registerLayerDefinition(layer("skeledon"), SkeledonModel::createLayer);
        ev.registerLayerDefinition(layer("skelekyte"), SkelekyteModel::createLayer);
        ev.registerLayerDefinition(layer("skeleman"), SkelemanModel::createLayer);
        ev.registerLayerDefinition(layer("skull_creature"), SkullCreatureModel::createLayer);
        ev.registerLayerDefinition(layer("slimer"), SlimerModel::createLayer);
        ev.registerLayerDefinition(layer("snappy"), SnappyModel::createLayer);
        ev.registerLayerDefinition(layer("soulscorne"), SoulscorneModel::createLayer);
        ev.registerLayerDefinition(layer("soulvyre"), SoulvyreModel::createLayer);
        // Second SnailModel id, paired with peppermint_snail.
        ev.registerLayerDefinition(layer("spearmint_snail"), SnailModel::createLayer);
        ev.registerLayerDefinition(layer("spectral_wizard"), SpectralWizardModel::createLayer);
        ev.registerLayerDefinition(layer("sphinx"), SphinxModel::createLayer);
        ev.registerLayerDefinition(layer("spirit_guardian"), SpiritGuardianModel::createLayer);
        ev.registerLayerDefinition(layer("spirit_protector"), SpiritProtectorModel::createLayer);
        ev.registerLayerDefinition(layer("squasher"), SquasherModel::createLayer);
        ev.registerLayerDefinition(layer("stalker"), StalkerModel::createLayer);
        ev.registerLayerDefinition(layer("sticky"), StickyModel::createLayer);
        ev.registerLayerDefinition(layer("stimulo"), StimuloModel::createLayer);
        ev.registerLayerDefinition(layer("stimulosus"), StimulosusModel::createLayer);
        ev.registerLayerDefinition(layer("stitches"), StitchesModel::createLayer);
        ev.registerLayerDefinition(layer("store_keeper"), StoreKeeperModel::createLayer);
        ev.registerLayerDefinition(layer("strong_skele_hopper"), SkeleHopperModel::createLayer);
        ev.registerLayerDefinition(layer("strong_skele_pig"), SkelePigModel::createLayer);
        ev.registerLayerDefinition(layer("strong_skeleman"), SkelemanModel::createLayer);
        ev.registerLayerDefinition(layer("sugarface"), SugarfaceModel::createLayer);
        ev.registerLayerDefinition(layer("sunny"), SunnyModel::createLayer);
        // Redesign model drawn by GlowMobRenderer with 0.9f and 1.3f.
        ev.registerLayerDefinition(layer("terradon"), TerradonModel::createLayer);
        ev.registerLayerDefinition(layer("terrestrial"), TerrestrialModel::createLayer);
        ev.registerLayerDefinition(layer("tipsy"), TipsyModel::createLayer);
        // Redesign model drawn with 0.9f and 1.75f.
        ev.registerLayerDefinition(layer("tortione"), TortioneModel::createLayer);
        ev.registerLayerDefinition(layer("toxic_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("toxxulous"), ToxxulousModel::createLayer);
        // toy_merchant is registered with ChockoModel, the same class as chocko, so the
        // TOY_MERCHANT renderer gets chocko's geometry with an npc/trader texture.
        ev.registerLayerDefinition(layer("toy_merchant"), ChockoModel::createLayer);
        ev.registerLayerDefinition(layer("trickster"), TricksterModel::createLayer);
        // trickster_clone repeats TricksterModel; its renderer also reuses
        // mob/overworld/trickster.png with trickster's 0.2f and 1f.
        ev.registerLayerDefinition(layer("trickster_clone"), TricksterModel::createLayer);
        // The trotter body layer; the TROTTER factory bakes it and then also bakes
        // TrotterSaddleLayer.LAYER, so both this line and the next must stay.
        ev.registerLayerDefinition(layer("trotter"), TrotterModel::createLayer);
        // Location and definition both come from TrotterSaddleLayer, so the saddle's id is decided
        // in that class; the TROTTER factory bakes this location for the extra render layer it
        // adds.
        ev.registerLayerDefinition(TrotterSaddleLayer.LAYER, TrotterSaddleLayer::createLayer);
        ev.registerLayerDefinition(layer("twinkling_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("urioh"), UriohModel::createLayer);
        ev.registerLayerDefinition(layer("urka"), UrkaModel::createLayer);
        ev.registerLayerDefinition(layer("urv"), UrvModel::createLayer);
        ev.registerLayerDefinition(layer("valkyrie"), ValkyrieModel::createLayer);
        ev.registerLayerDefinition(layer("vine_wizard"), VineWizardModel::createLayer);
        ev.registerLayerDefinition(layer("vinocorne"), VinocorneModel::createLayer);
        ev.registerLayerDefinition(layer("visage"), VisageModel::createLayer);
        ev.registerLayerDefinition(layer("visualent"), VisualentModel::createLayer);
        ev.registerLayerDefinition(layer("voliant"), VoliantModel::createLayer);
        ev.registerLayerDefinition(layer("voltron"), VoltronModel::createLayer);
        ev.registerLayerDefinition(layer("voxxulon"), VoxxulonModel::createLayer);
        ev.registerLayerDefinition(layer("web_reaper"), WebReaperModel::createLayer);
        ev.registerLayerDefinition(layer("winged_creeper"), WingedCreeperModel::createLayer);
        ev.registerLayerDefinition(layer("withering_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("xxeus"), XxeusModel::createLayer);
        ev.registerLayerDefinition(layer("yellow_flower"), FlowerfaceModel::createLayer);
        ev.registerLayerDefinition(layer("yellow_guardian"), FourGuardiansModel::createLayer);
        ev.registerLayerDefinition(layer("yellow_rune_templar"), RuneTemplarModel::createLayer);
        ev.registerLayerDefinition(layer("yellow_runic_lifeform"), RunicLifeformModel::createLayer);
        // ZalModel backs seven Zal ids (banker, child, citizen, grocer, herbalist, spellbinder,
        // vendor); ZAL_CHILD and ZAL_VENDOR are the only two whose renderers change the floats
        // from 0.1875f and 1f.
        ev.registerLayerDefinition(layer("zal_banker"), ZalModel::createLayer);
        ev.registerLayerDefinition(layer("zal_child"), ZalModel::createLayer);
        ev.registerLayerDefinition(layer("zal_citizen"), ZalModel::createLayer);
        ev.registerLayerDefinition(layer("zal_grocer"), ZalModel::createLayer);
        ev.registerLayerDefinition(layer("zal_herbalist"), ZalModel::createLayer);
        ev.registerLayerDefinition(layer("zal_spellbinder"), ZalModel::createLayer);
        ev.registerLayerDefinition(layer("zal_vendor"), ZalModel::createLayer);
        ev.registerLayerDefinition(layer("zarg"), ZargModel::createLayer);
        ev.registerLayerDefinition(layer("zhinx"), ZhinxModel::createLayer);
        // Last registration; zorp and fake_zorp both build from ZorpModel::createLayer but remain
        // two distinct layer entries.
        ev.registerLayerDefinition(layer("zorp"), ZorpModel::createLayer);
    }

    /**
     * Each registration pairs an entity type with a factory lambda. The lambdas run only when the
     * game builds its renderers, after layer definitions have been collected, so the ctx.bakeLayer
     * calls inside them are not made while this event is handled. Four renderer forms appear:
     * LegacyMobRenderer with one model, two floats and one texture; GlowMobRenderer with the same
     * plus a second texture; LegacyGeoRenderer with only a path string; and a few dedicated
     * classes (BaronBombRenderer, DoppelgangerRenderer, RunicGolemRenderer, BowHumanoidRenderer,
     * NoopRenderer).
     */
    private static void renderers(EntityRenderersEvent.RegisterRenderers event) {
        // BARON_BOMB comes from LegacyMisc, not AoAPlusEntities, and is built by a constructor
        // reference; its layer was registered through BaronBombRenderer.LAYER in layers.
        event.registerEntityRenderer(LegacyMisc.BARON_BOMB.get(), BaronBombRenderer::new);
        // LegacyMobRenderer gets the context, a model made from the baked part, two floats and one
        // texture; every LottomanModel entry passes 0.1875f and 1f, and their textures differ only
        // in the file name under npc/lottoman. All LegacyMobRenderer textures here are in the aoa3
        // namespace except RUNIC_GUARDIAN's.
        event.registerEntityRenderer(AoAPlusEntities.ABYSSAL_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("abyssal_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/abyssal_lottoman.png")));
        // The baked part is handed straight to the model constructor, so the model shares that
        // part tree; the diamond on LegacyMobRenderer and the model infers the entity type from
        // AIRHEAD.
        event.registerEntityRenderer(AoAPlusEntities.AIRHEAD.get(), ctx -> new LegacyMobRenderer<>(ctx, new AirheadModel<>(ctx.bakeLayer(layer("airhead"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/candyland/airhead.png")));
        event.registerEntityRenderer(AoAPlusEntities.ALARMO.get(), ctx -> new LegacyMobRenderer<>(ctx, new AlarmoModel<>(ctx.bakeLayer(layer("alarmo"))), 0.2083f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/voxponds/alarmo.png")));
        event.registerEntityRenderer(AoAPlusEntities.AMPHIBIOR.get(), ctx -> new LegacyMobRenderer<>(ctx, new AmphibiorModel<>(ctx.bakeLayer(layer("amphibior"))), 0.2083f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lborean/amphibior.png")));
        // 0.3167f is written to four decimal places like most first floats in this method, so
        // values such as 0.3333f are rounded decimals rather than exact fractions.
        event.registerEntityRenderer(AoAPlusEntities.AMPHIBIYTE.get(), ctx -> new LegacyMobRenderer<>(ctx, new AmphibiyteModel<>(ctx.bakeLayer(layer("amphibiyte"))), 0.3167f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lborean/amphibiyte.png")));
        // ANEMIA passes 3f as the second float where nearly every legacy mob passes 1f; the first
        // float, 0.75f, is also well above the typical 0.2f to 0.3f range.
        event.registerEntityRenderer(AoAPlusEntities.ANEMIA.get(), ctx -> new LegacyMobRenderer<>(ctx, new AnemiaModel<>(ctx.bakeLayer(layer("anemia"))), 0.75f, 3f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/abyss/anemia.png")));
        event.registerEntityRenderer(AoAPlusEntities.ANGELICA.get(), ctx -> new LegacyMobRenderer<>(ctx, new AngelicaModel<>(ctx.bakeLayer(layer("angelica"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/animal/angelica.png")));
        // LegacyGeoRenderer is given only the path mob/lborean/angler; no layer is baked, and
        // ANGLER's animations come from defineGeoAnims (move.swim, no misc name, attack.bite).
        event.registerEntityRenderer(AoAPlusEntities.ANGLER.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/lborean/angler"));
        event.registerEntityRenderer(AoAPlusEntities.APPARITION.get(), ctx -> new LegacyMobRenderer<>(ctx, new ApparitionModel<>(ctx.bakeLayer(layer("apparition"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/abyss/apparition.png")));
        event.registerEntityRenderer(AoAPlusEntities.ARC_FLOWER.get(), ctx -> new LegacyMobRenderer<>(ctx, new ArcflowerModel<>(ctx.bakeLayer(layer("arc_flower"))), 0.2292f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/shyrelands/arc_flower.png")));
        event.registerEntityRenderer(AoAPlusEntities.ARC_WIZARD.get(), ctx -> new LegacyMobRenderer<>(ctx, new ArcWizardModel<>(ctx.bakeLayer(layer("arc_wizard"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/shyrelands/arc_wizard.png")));
        // Geo-drawn type; defineGeoAnims binds move.walk, misc.idle and attack.bite for ARCBEAST.
        event.registerEntityRenderer(AoAPlusEntities.ARCBEAST.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/shyrelands/arcbeast"));
        event.registerEntityRenderer(AoAPlusEntities.ARCHVINE.get(), ctx -> new LegacyMobRenderer<>(ctx, new ArchvineModel<>(ctx.bakeLayer(layer("archvine"))), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/gardencia/archvine.png")));
        event.registerEntityRenderer(AoAPlusEntities.ARCWORM.get(), ctx -> new LegacyMobRenderer<>(ctx, new ArcwormModel<>(ctx.bakeLayer(layer("arcworm"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/shyrelands/arcworm.png")));
        event.registerEntityRenderer(AoAPlusEntities.ARIEL.get(), ctx -> new LegacyMobRenderer<>(ctx, new ArielModel<>(ctx.bakeLayer(layer("ariel"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/runandor/ariel.png")));
        event.registerEntityRenderer(AoAPlusEntities.ARKZYNE.get(), ctx -> new LegacyMobRenderer<>(ctx, new ArkzyneModel<>(ctx.bakeLayer(layer("arkzyne"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/dustopia/arkzyne.png")));
        // Geo path under mob/deeplands; AROCKNID has no misc animation name in defineGeoAnims.
        event.registerEntityRenderer(AoAPlusEntities.AROCKNID.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/deeplands/arocknid"));
        // Built from a plain HumanoidModel on the 64×32 biped_legacy layer, with the 0.5f and 1f
        // that every biped_legacy LegacyMobRenderer here uses; the texture sits under npc/trader.
        event.registerEntityRenderer(AoAPlusEntities.ASSASSIN.get(), ctx -> new LegacyMobRenderer<>(ctx, new HumanoidModel<>(ctx.bakeLayer(layer("biped_legacy"))), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/assassin.png")));
        event.registerEntityRenderer(AoAPlusEntities.AXIOLIGHT.get(), ctx -> new LegacyMobRenderer<>(ctx, new AxiolightModel<>(ctx.bakeLayer(layer("axiolight"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/shyrelands/axiolight.png")));
        // BANE, BANE_CLONE and BIG_BANE_CLONE all draw boss/bane/bane.png; only BIG_BANE_CLONE
        // changes the floats.
        event.registerEntityRenderer(AoAPlusEntities.BANE.get(), ctx -> new LegacyMobRenderer<>(ctx, new BaneModel<>(ctx.bakeLayer(layer("bane"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/bane/bane.png")));
        // Bakes bane_clone, not bane, and keeps BANE's 0.25f and 1f, so it draws identically to
        // BANE.
        event.registerEntityRenderer(AoAPlusEntities.BANE_CLONE.get(), ctx -> new LegacyMobRenderer<>(ctx, new BaneModel<>(ctx.bakeLayer(layer("bane_clone"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/bane/bane.png")));
        event.registerEntityRenderer(AoAPlusEntities.BANSHEE.get(), ctx -> new LegacyMobRenderer<>(ctx, new BansheeModel<>(ctx.bakeLayer(layer("banshee"))), 0.2917f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/greckon/banshee.png")));
        // GlowMobRenderer takes the same leading arguments as LegacyMobRenderer and then two
        // aoaplus textures, the second being the first's path with _glow before .png. The three
        // TslatLottomanModel entities all pass 0.3f and 0.94f.
        event.registerEntityRenderer(AoAPlusEntities.BARON_LOTTOMAN.get(), ctx -> new GlowMobRenderer<>(ctx, new TslatLottomanModel<>(ctx.bakeLayer(layer("baron_lottoman"))), 0.3f, 0.94f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/npc/baron_lottoman.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/npc/baron_lottoman_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.BARONESS.get(), ctx -> new LegacyMobRenderer<>(ctx, new BaronessModel<>(ctx.bakeLayer(layer("baroness"))), 0.2292f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/baroness/baroness.png")));
        event.registerEntityRenderer(AoAPlusEntities.BASILISK.get(), ctx -> new LegacyMobRenderer<>(ctx, new BasiliskModel<>(ctx.bakeLayer(layer("basilisk"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/dustopia/basilisk.png")));
        event.registerEntityRenderer(AoAPlusEntities.BAUMBA.get(), ctx -> new LegacyMobRenderer<>(ctx, new BaumbaModel<>(ctx.bakeLayer(layer("baumba"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lunalus/baumba.png")));
        // 0.4f and 2f against BANE's 0.25f and 1f: the second float is doubled, while the first
        // grows by a factor of 1.6.
        event.registerEntityRenderer(AoAPlusEntities.BIG_BANE_CLONE.get(), ctx -> new LegacyMobRenderer<>(ctx, new BaneModel<>(ctx.bakeLayer(layer("big_bane_clone"))), 0.4f, 2f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/bane/bane.png")));
        event.registerEntityRenderer(AoAPlusEntities.BLOODSUCKER.get(), ctx -> new LegacyMobRenderer<>(ctx, new BloodsuckerModel<>(ctx.bakeLayer(layer("bloodsucker"))), 0.4333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/abyss/bloodsucker.png")));
        // The coloured flowers pass 0.2333f where FLOWERFACE passes 0.1667f, and take textures
        // from boss/vinocorne rather than mob/gardencia.
        event.registerEntityRenderer(AoAPlusEntities.BLUE_FLOWER.get(), ctx -> new LegacyMobRenderer<>(ctx, new FlowerfaceModel<>(ctx.bakeLayer(layer("blue_flower"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/vinocorne/blue_vine_minion.png")));
        // All four guardians pass 0.5f and 2f and read boss/fourguardians/<colour>_guardian.png.
        event.registerEntityRenderer(AoAPlusEntities.BLUE_GUARDIAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new FourGuardiansModel<>(ctx.bakeLayer(layer("blue_guardian"))), 0.5f, 2f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/fourguardians/blue_guardian.png")));
        // The four rune templars pass 0.375f and 1f; only the colour prefix of the texture
        // changes.
        event.registerEntityRenderer(AoAPlusEntities.BLUE_RUNE_TEMPLAR.get(), ctx -> new LegacyMobRenderer<>(ctx, new RuneTemplarModel<>(ctx.bakeLayer(layer("blue_rune_templar"))), 0.375f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/runandor/blue_rune_templar.png")));
        // The four runic lifeforms pass 0.25f and 1f with a colour-prefixed texture under
        // mob/runandor.
        event.registerEntityRenderer(AoAPlusEntities.BLUE_RUNIC_LIFEFORM.get(), ctx -> new LegacyMobRenderer<>(ctx, new RunicLifeformModel<>(ctx.bakeLayer(layer("blue_runic_lifeform"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/runandor/blue_runic_lifeform.png")));
        event.registerEntityRenderer(AoAPlusEntities.BOBO.get(), ctx -> new LegacyMobRenderer<>(ctx, new BoboModel<>(ctx.bakeLayer(layer("bobo"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/celeve/bobo.png")));
        event.registerEntityRenderer(AoAPlusEntities.BONE_CREEPER.get(), ctx -> new LegacyMobRenderer<>(ctx, new BoneCreeperModel<>(ctx.bakeLayer(layer("bone_creeper"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/creeponia/bone_creeper.png")));
        // Geo-drawn; BONEBACK's names in defineGeoAnims are move.walk, misc.idle and attack.bite.
        event.registerEntityRenderer(AoAPlusEntities.BONEBACK.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/overworld/boneback"));
        event.registerEntityRenderer(AoAPlusEntities.BOREIC_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("boreic_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/boreic_lottoman.png")));
        event.registerEntityRenderer(AoAPlusEntities.BOUNCER.get(), ctx -> new LegacyMobRenderer<>(ctx, new BouncerModel<>(ctx.bakeLayer(layer("bouncer"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/runandor/bouncer.png")));
        event.registerEntityRenderer(AoAPlusEntities.BROCCOHEAD.get(), ctx -> new LegacyMobRenderer<>(ctx, new BroccoheadModel<>(ctx.bakeLayer(layer("broccohead"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/gardencia/broccohead.png")));
        // Geo-drawn with the same three animation names as BONEBACK.
        event.registerEntityRenderer(AoAPlusEntities.BUGEYE.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/overworld/bugeye"));
        event.registerEntityRenderer(AoAPlusEntities.CANDIED_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("candied_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/candied_lottoman.png")));
        event.registerEntityRenderer(AoAPlusEntities.CANDY_CORNY.get(), ctx -> new LegacyMobRenderer<>(ctx, new CandyCornyModel<>(ctx.bakeLayer(layer("candy_corny"))), 0.2083f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/candyland/candy_corny.png")));
        event.registerEntityRenderer(AoAPlusEntities.CANE_BUG.get(), ctx -> new LegacyMobRenderer<>(ctx, new CaneBugModel<>(ctx.bakeLayer(layer("cane_bug"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/candyland/cane_bug.png")));
        event.registerEntityRenderer(AoAPlusEntities.CARROTOP.get(), ctx -> new LegacyMobRenderer<>(ctx, new CarrotopModel<>(ctx.bakeLayer(layer("carrotop"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/gardencia/carrotop.png")));
        // CASE_CONSTRUCT is one of two geo types with no attack animation name in defineGeoAnims.
        event.registerEntityRenderer(AoAPlusEntities.CASE_CONSTRUCT.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/deeplands/case_construct"));
        // Geo path mob/deeplands/cave_creep; not to be confused with CAVE_CREEPOID on the next
        // registration, which is a legacy model with a baked layer.
        event.registerEntityRenderer(AoAPlusEntities.CAVE_CREEP.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/deeplands/cave_creep"));
        event.registerEntityRenderer(AoAPlusEntities.CAVE_CREEPOID.get(), ctx -> new LegacyMobRenderer<>(ctx, new CaveCreepoidModel<>(ctx.bakeLayer(layer("cave_creepoid"))), 0.2917f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/creeponia/cave_creepoid.png")));
        event.registerEntityRenderer(AoAPlusEntities.CELEVIAN_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("celevian_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/celevian_lottoman.png")));
        event.registerEntityRenderer(AoAPlusEntities.CENTINEL.get(), ctx -> new LegacyMobRenderer<>(ctx, new CentinelModel<>(ctx.bakeLayer(layer("centinel"))), 0.2292f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/voxponds/centinel.png")));
        event.registerEntityRenderer(AoAPlusEntities.CHERRY_BLASTER.get(), ctx -> new LegacyMobRenderer<>(ctx, new CherryBlasterModel<>(ctx.bakeLayer(layer("cherry_blaster"))), 0.2917f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/candyland/cherry_blaster.png")));
        // CHIMERA passes 1.5f as the second float, one of the few non-boss legacy mobs above 1f.
        event.registerEntityRenderer(AoAPlusEntities.CHIMERA.get(), ctx -> new LegacyMobRenderer<>(ctx, new ChimeraModel<>(ctx.bakeLayer(layer("chimera"))), 0.3333f, 1.5f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/chimera.png")));
        event.registerEntityRenderer(AoAPlusEntities.CHOCKO.get(), ctx -> new LegacyMobRenderer<>(ctx, new ChockoModel<>(ctx.bakeLayer(layer("chocko"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/celeve/chocko.png")));
        event.registerEntityRenderer(AoAPlusEntities.CLUNKHEAD.get(), ctx -> new LegacyMobRenderer<>(ctx, new ClunkheadModel<>(ctx.bakeLayer(layer("clunkhead"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/clunkhead/clunkhead.png")));
        // The seven construct entities each bake their own id and pass 1f as the second float, so
        // only the first float and the texture vary among them.
        event.registerEntityRenderer(AoAPlusEntities.CONSTRUCT_OF_FLIGHT.get(), ctx -> new LegacyMobRenderer<>(ctx, new ConstructOfFlightModel<>(ctx.bakeLayer(layer("construct_of_flight"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/crystevia/construct_of_flight.png")));
        // CONSTRUCT_OF_MIND's 0.6667f is the largest first float among the constructs.
        event.registerEntityRenderer(AoAPlusEntities.CONSTRUCT_OF_MIND.get(), ctx -> new LegacyMobRenderer<>(ctx, new ConstructOfMindModel<>(ctx.bakeLayer(layer("construct_of_mind"))), 0.6667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/crystevia/construct_of_mind.png")));
        event.registerEntityRenderer(AoAPlusEntities.CONSTRUCT_OF_RANGE.get(), ctx -> new LegacyMobRenderer<>(ctx, new ConstructOfRangeModel<>(ctx.bakeLayer(layer("construct_of_range"))), 0.5667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/crystevia/construct_of_range.png")));
        event.registerEntityRenderer(AoAPlusEntities.CONSTRUCT_OF_RESISTANCE.get(), ctx -> new LegacyMobRenderer<>(ctx, new ConstructOfResistanceModel<>(ctx.bakeLayer(layer("construct_of_resistance"))), 0.2083f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/crystevia/construct_of_resistance.png")));
        event.registerEntityRenderer(AoAPlusEntities.CONSTRUCT_OF_SPEED.get(), ctx -> new LegacyMobRenderer<>(ctx, new ConstructOfSpeedModel<>(ctx.bakeLayer(layer("construct_of_speed"))), 0.2083f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/crystevia/construct_of_speed.png")));
        event.registerEntityRenderer(AoAPlusEntities.CONSTRUCT_OF_STRENGTH.get(), ctx -> new LegacyMobRenderer<>(ctx, new ConstructOfStrengthModel<>(ctx.bakeLayer(layer("construct_of_strength"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/crystevia/construct_of_strength.png")));
        event.registerEntityRenderer(AoAPlusEntities.CONSTRUCT_OF_TERROR.get(), ctx -> new LegacyMobRenderer<>(ctx, new ConstructOfTerrorModel<>(ctx.bakeLayer(layer("construct_of_terror"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/crystevia/construct_of_terror.png")));
        event.registerEntityRenderer(AoAPlusEntities.CORALLUS.get(), ctx -> new LegacyMobRenderer<>(ctx, new CorallusModel<>(ctx.bakeLayer(layer("corallus"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/corallus/corallus.png")));
        // Geo path sits under animal/lborean rather than mob; CORATEE has no attack name in
        // defineGeoAnims.
        event.registerEntityRenderer(AoAPlusEntities.CORATEE.get(), ctx -> new LegacyGeoRenderer<>(ctx, "animal/lborean/coratee"));
        event.registerEntityRenderer(AoAPlusEntities.CORNY.get(), ctx -> new LegacyMobRenderer<>(ctx, new CornyModel<>(ctx.bakeLayer(layer("corny"))), 0.2083f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/gardencia/corny.png")));
        // Always draws cotton_candor_wind.png; nothing in this factory chooses among textures.
        event.registerEntityRenderer(AoAPlusEntities.COTTON_CANDOR.get(), ctx -> new LegacyMobRenderer<>(ctx, new CottonCandorModel<>(ctx.bakeLayer(layer("cotton_candor"))), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/cottoncandor/cotton_candor_wind.png")));
        // 1.1667f and 1.5f; the same first float appears for VOLIANT, which pairs it with 4f.
        event.registerEntityRenderer(AoAPlusEntities.CRAEXXEUS.get(), ctx -> new LegacyMobRenderer<>(ctx, new CraexxeusModel<>(ctx.bakeLayer(layer("craexxeus"))), 1.1667f, 1.5f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/craexxeus/craexxeus.png")));
        event.registerEntityRenderer(AoAPlusEntities.CREEP.get(), ctx -> new LegacyMobRenderer<>(ctx, new CreepModel<>(ctx.bakeLayer(layer("creep"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/creep/creep.png")));
        // Same HumanoidModel-on-biped_legacy pattern as the trader NPCs, but the texture sits
        // under npc/banker.
        event.registerEntityRenderer(AoAPlusEntities.CREEP_BANKER.get(), ctx -> new LegacyMobRenderer<>(ctx, new HumanoidModel<>(ctx.bakeLayer(layer("biped_legacy"))), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/banker/creep_banker.png")));
        // Uses the vanilla ModelLayers.COW layer, so nothing for it is registered in layers.
        // CowModel is created as a raw type and cast to raw EntityModel so the diamond on
        // LegacyMobRenderer accepts it for CREEP_COW, at the cost of an unchecked conversion the
        // compiler warns about.
        event.registerEntityRenderer(AoAPlusEntities.CREEP_COW.get(), ctx -> new LegacyMobRenderer<>(ctx, (EntityModel) new CowModel(ctx.bakeLayer(ModelLayers.COW)), 0.7f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/animal/creep_cow.png")));
        event.registerEntityRenderer(AoAPlusEntities.CREEPERLOCK.get(), ctx -> new LegacyMobRenderer<>(ctx, new CreeperlockModel<>(ctx.bakeLayer(layer("creeperlock"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/creeponia/creeperlock.png")));
        event.registerEntityRenderer(AoAPlusEntities.CREEPIRD.get(), ctx -> new LegacyMobRenderer<>(ctx, new CreepirdModel<>(ctx.bakeLayer(layer("creepird"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/creeponia/creepird.png")));
        event.registerEntityRenderer(AoAPlusEntities.CREEPONIA_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("creeponia_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/creeponia_lottoman.png")));
        event.registerEntityRenderer(AoAPlusEntities.CREEPUPLE.get(), ctx -> new LegacyMobRenderer<>(ctx, new CreepupleModel<>(ctx.bakeLayer(layer("creepuple"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/creeponia/creepuple.png")));
        event.registerEntityRenderer(AoAPlusEntities.CRUSILISK.get(), ctx -> new LegacyMobRenderer<>(ctx, new CrusiliskModel<>(ctx.bakeLayer(layer("crusilisk"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/dustopia/crusilisk.png")));
        event.registerEntityRenderer(AoAPlusEntities.CRYPTID.get(), ctx -> new LegacyMobRenderer<>(ctx, new CryptidModel<>(ctx.bakeLayer(layer("cryptid"))), 0.2917f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/barathos/cryptid.png")));
        // ClearLottomanModel, but the same 0.1875f and 1f and the same npc/lottoman folder as the
        // LottomanModel entries.
        event.registerEntityRenderer(AoAPlusEntities.CRYSTAL_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new ClearLottomanModel<>(ctx.bakeLayer(layer("crystal_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/crystal_lottoman.png")));
        event.registerEntityRenderer(AoAPlusEntities.CRYSTAL_TRADER.get(), ctx -> new LegacyMobRenderer<>(ctx, new HumanoidModel<>(ctx.bakeLayer(layer("biped_legacy"))), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/crystal_trader.png")));
        // Texture is fixed to crystocore_slowness.png; 0.8333f and 2f put this among the larger
        // bosses.
        event.registerEntityRenderer(AoAPlusEntities.CRYSTOCORE.get(), ctx -> new LegacyMobRenderer<>(ctx, new CrystocoreModel<>(ctx.bakeLayer(layer("crystocore"))), 0.8333f, 2f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/crystocore/crystocore_slowness.png")));
        event.registerEntityRenderer(AoAPlusEntities.DAWNLIGHT.get(), ctx -> new LegacyMobRenderer<>(ctx, new DawnlightModel<>(ctx.bakeLayer(layer("dawnlight"))), 0.2292f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/animal/dawnlight.png")));
        event.registerEntityRenderer(AoAPlusEntities.DAYSEE.get(), ctx -> new LegacyMobRenderer<>(ctx, new DayseeModel<>(ctx.bakeLayer(layer("daysee"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/gardencia/daysee.png")));
        // 3.5f is the second float here, higher than every value in this method except
        // SHADOWLORD's 6f and the 4f of IOSAUR and VOLIANT.
        event.registerEntityRenderer(AoAPlusEntities.DESTRUCTOR.get(), ctx -> new LegacyMobRenderer<>(ctx, new DestructorModel<>(ctx.bakeLayer(layer("destructor"))), 0.7333f, 3.5f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/voxponds/destructor.png")));
        event.registerEntityRenderer(AoAPlusEntities.DEVOURER.get(), ctx -> new LegacyMobRenderer<>(ctx, new DevourerModel<>(ctx.bakeLayer(layer("devourer"))), 0.2917f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/dustopia/devourer.png")));
        // The redesign models all use GlowMobRenderer; DIOCUS passes 0.35f and 0.65f, and 0.65f is
        // below the 1f used by most legacy mobs.
        event.registerEntityRenderer(AoAPlusEntities.DIOCUS.get(), ctx -> new GlowMobRenderer<>(ctx, new DiocusModel<>(ctx.bakeLayer(layer("diocus"))), 0.35f, 0.65f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/diocus.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/diocus_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.DISTORTER.get(), ctx -> new LegacyMobRenderer<>(ctx, new DistorterModel<>(ctx.bakeLayer(layer("distorter"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/abyss/distorter.png")));
        // Built by a constructor reference with no layer or texture passed here, so everything
        // DoppelgangerRenderer draws is set up inside that class.
        event.registerEntityRenderer(AoAPlusEntities.DOPPELGANGER.get(), DoppelgangerRenderer::new);
        // Geo-drawn; defineGeoAnims gives DOUBLER move.walk and attack.slam with no misc name.
        event.registerEntityRenderer(AoAPlusEntities.DOUBLER.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/deeplands/doubler"));
        event.registerEntityRenderer(AoAPlusEntities.DRACYON.get(), ctx -> new LegacyMobRenderer<>(ctx, new DracyonModel<>(ctx.bakeLayer(layer("dracyon"))), 0.4667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/dracyon/dracyon.png")));
        // Another biped_legacy HumanoidModel NPC under npc/trader.
        event.registerEntityRenderer(AoAPlusEntities.DUNGEON_KEEPER.get(), ctx -> new LegacyMobRenderer<>(ctx, new HumanoidModel<>(ctx.bakeLayer(layer("biped_legacy"))), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/dungeon_keeper.png")));
        event.registerEntityRenderer(AoAPlusEntities.DUST_STRIDER.get(), ctx -> new LegacyMobRenderer<>(ctx, new DustStriderModel<>(ctx.bakeLayer(layer("dust_strider"))), 0.2667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/dustopia/dust_strider.png")));
        event.registerEntityRenderer(AoAPlusEntities.DUSTEIVA.get(), ctx -> new LegacyMobRenderer<>(ctx, new DusteivaModel<>(ctx.bakeLayer(layer("dusteiva"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/dustopia/dusteiva.png")));
        event.registerEntityRenderer(AoAPlusEntities.DUSTON.get(), ctx -> new LegacyMobRenderer<>(ctx, new DustonModel<>(ctx.bakeLayer(layer("duston"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/dustopia/duston.png")));
        event.registerEntityRenderer(AoAPlusEntities.DUSTOPIAN_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("dustopian_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/dustopian_lottoman.png")));
        event.registerEntityRenderer(AoAPlusEntities.DWELLER.get(), ctx -> new LegacyMobRenderer<>(ctx, new DwellerModel<>(ctx.bakeLayer(layer("dweller"))), 0.2083f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/deeplands/dweller.png")));
        // GlowMobRenderer with 0.5f and 1f and precasia textures.
        event.registerEntityRenderer(AoAPlusEntities.DYREHORN.get(), ctx -> new GlowMobRenderer<>(ctx, new DyrehornModel<>(ctx.bakeLayer(layer("dyrehorn"))), 0.5f, 1f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/dyrehorn.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/dyrehorn_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.EEO.get(), ctx -> new LegacyMobRenderer<>(ctx, new EeoModel<>(ctx.bakeLayer(layer("eeo"))), 0.125f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/animal/eeo.png")));
        // The three skele hopper variants bake their own ids from SkeleHopperModel; elite passes
        // 0.5f and 1.26f, strong 0.45f and 1.2f, plain 0.35f and 0.9f.
        event.registerEntityRenderer(AoAPlusEntities.ELITE_SKELE_HOPPER.get(), ctx -> new GlowMobRenderer<>(ctx, new SkeleHopperModel<>(ctx.bakeLayer(layer("elite_skele_hopper"))), 0.5f, 1.26f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/elite_skele_hopper.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/elite_skele_hopper_glow.png")));
        // Elite pig passes 0.42f and 1.06f against 0.4f and 1f for both plain and strong pig.
        event.registerEntityRenderer(AoAPlusEntities.ELITE_SKELE_PIG.get(), ctx -> new GlowMobRenderer<>(ctx, new SkelePigModel<>(ctx.bakeLayer(layer("elite_skele_pig"))), 0.42f, 1.06f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/elite_skele_pig.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/elite_skele_pig_glow.png")));
        // Elite skeleman passes 0.45f and 0.95f, strong 0.45f and 0.9f, plain 0.4f and 0.85f.
        event.registerEntityRenderer(AoAPlusEntities.ELITE_SKELEMAN.get(), ctx -> new GlowMobRenderer<>(ctx, new SkelemanModel<>(ctx.bakeLayer(layer("elite_skeleman"))), 0.45f, 0.95f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/elite_skeleman.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/elite_skeleman_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.ELKANYNE.get(), ctx -> new LegacyMobRenderer<>(ctx, new ElkanyneModel<>(ctx.bakeLayer(layer("elkanyne"))), 0.2833f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/animal/elkanyne.png")));
        // ELUSIVE and ELUSIVE_CLONE are identical in model, floats and texture; they differ only
        // in entity type and layer id.
        event.registerEntityRenderer(AoAPlusEntities.ELUSIVE.get(), ctx -> new LegacyMobRenderer<>(ctx, new ElusiveModel<>(ctx.bakeLayer(layer("elusive"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/elusive/elusive.png")));
        event.registerEntityRenderer(AoAPlusEntities.ELUSIVE_CLONE.get(), ctx -> new LegacyMobRenderer<>(ctx, new ElusiveModel<>(ctx.bakeLayer(layer("elusive_clone"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/elusive/elusive.png")));
        event.registerEntityRenderer(AoAPlusEntities.ENFORCER.get(), ctx -> new LegacyMobRenderer<>(ctx, new EnforcerModel<>(ctx.bakeLayer(layer("enforcer"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/iromine/enforcer.png")));
        event.registerEntityRenderer(AoAPlusEntities.EVERBEAST.get(), ctx -> new LegacyMobRenderer<>(ctx, new EverbeastModel<>(ctx.bakeLayer(layer("everbeast"))), 0.4667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/everbeast.png")));
        event.registerEntityRenderer(AoAPlusEntities.EXOHEAD.get(), ctx -> new LegacyMobRenderer<>(ctx, new ExoheadModel<>(ctx.bakeLayer(layer("exohead"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lelyetia/exohead.png")));
        event.registerEntityRenderer(AoAPlusEntities.EXPLODOT.get(), ctx -> new LegacyMobRenderer<>(ctx, new ExplodotModel<>(ctx.bakeLayer(layer("explodot"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lunalus/explodot.png")));
        // Another biped_legacy HumanoidModel NPC under npc/trader.
        event.registerEntityRenderer(AoAPlusEntities.EXPLOSIVES_EXPERT.get(), ctx -> new LegacyMobRenderer<>(ctx, new HumanoidModel<>(ctx.bakeLayer(layer("biped_legacy"))), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/explosives_expert.png")));
        event.registerEntityRenderer(AoAPlusEntities.FACELESS_FLOATER.get(), ctx -> new LegacyMobRenderer<>(ctx, new FacelessFloaterModel<>(ctx.bakeLayer(layer("faceless_floater"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/greckon/faceless_floater.png")));
        // Bakes fake_zorp but draws mob/lunalus/zorp.png with ZORP's 0.2f and 1f.
        event.registerEntityRenderer(AoAPlusEntities.FAKE_ZORP.get(), ctx -> new LegacyMobRenderer<>(ctx, new ZorpModel<>(ctx.bakeLayer(layer("fake_zorp"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lunalus/zorp.png")));
        event.registerEntityRenderer(AoAPlusEntities.FENIX.get(), ctx -> new LegacyMobRenderer<>(ctx, new FenixModel<>(ctx.bakeLayer(layer("fenix"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/nowhere/fenix.png")));
        event.registerEntityRenderer(AoAPlusEntities.FIEND.get(), ctx -> new LegacyMobRenderer<>(ctx, new FiendModel<>(ctx.bakeLayer(layer("fiend"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/abyss/fiend.png")));
        event.registerEntityRenderer(AoAPlusEntities.FISCHER.get(), ctx -> new LegacyMobRenderer<>(ctx, new FischerModel<>(ctx.bakeLayer(layer("fischer"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/voxponds/fischer.png")));
        event.registerEntityRenderer(AoAPlusEntities.FISHIX.get(), ctx -> new LegacyMobRenderer<>(ctx, new FishixModel<>(ctx.bakeLayer(layer("fishix"))), 0.4f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/fishix.png")));
        event.registerEntityRenderer(AoAPlusEntities.FLASH.get(), ctx -> new LegacyMobRenderer<>(ctx, new FlashModel<>(ctx.bakeLayer(layer("flash"))), 0.2667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/flash/flash.png")));
        event.registerEntityRenderer(AoAPlusEntities.FLESH_EATER.get(), ctx -> new LegacyMobRenderer<>(ctx, new FleshEaterModel<>(ctx.bakeLayer(layer("flesh_eater"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/abyss/flesh_eater.png")));
        event.registerEntityRenderer(AoAPlusEntities.FLORO_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("floro_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/floro_lottoman.png")));
        event.registerEntityRenderer(AoAPlusEntities.FLOWERFACE.get(), ctx -> new LegacyMobRenderer<>(ctx, new FlowerfaceModel<>(ctx.bakeLayer(layer("flowerface"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/gardencia/flowerface.png")));
        // Geo-drawn; FLYE binds move.fly and attack.strike and has no misc name.
        event.registerEntityRenderer(AoAPlusEntities.FLYE.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/lelyetia/flye"));
        event.registerEntityRenderer(AoAPlusEntities.FUNGAT.get(), ctx -> new LegacyMobRenderer<>(ctx, new FungatModel<>(ctx.bakeLayer(layer("fungat"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/mysterium/fungat.png")));
        event.registerEntityRenderer(AoAPlusEntities.FUNGBACK.get(), ctx -> new LegacyMobRenderer<>(ctx, new FungbackModel<>(ctx.bakeLayer(layer("fungback"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/mysterium/fungback.png")));
        event.registerEntityRenderer(AoAPlusEntities.FUNGIK.get(), ctx -> new LegacyMobRenderer<>(ctx, new FungikModel<>(ctx.bakeLayer(layer("fungik"))), 0.2917f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/mysterium/fungik.png")));
        event.registerEntityRenderer(AoAPlusEntities.FUNGOCK.get(), ctx -> new LegacyMobRenderer<>(ctx, new FungockModel<>(ctx.bakeLayer(layer("fungock"))), 0.2917f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/mysterium/fungock.png")));
        event.registerEntityRenderer(AoAPlusEntities.FUNGUNG.get(), ctx -> new LegacyMobRenderer<>(ctx, new FungungModel<>(ctx.bakeLayer(layer("fungung"))), 0.2083f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/mysterium/fungung.png")));
        event.registerEntityRenderer(AoAPlusEntities.FURLION.get(), ctx -> new LegacyMobRenderer<>(ctx, new FurlionModel<>(ctx.bakeLayer(layer("furlion"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/furlion.png")));
        event.registerEntityRenderer(AoAPlusEntities.GADGETOID.get(), ctx -> new LegacyMobRenderer<>(ctx, new GadgetoidModel<>(ctx.bakeLayer(layer("gadgetoid"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/voxponds/gadgetoid.png")));
        event.registerEntityRenderer(AoAPlusEntities.GHASTUS.get(), ctx -> new LegacyMobRenderer<>(ctx, new GhastusModel<>(ctx.bakeLayer(layer("ghastus"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/nowhere/ghastus.png")));
        // GIANT_SNAIL passes 0.7f and 1.05f to GlowMobRenderer.
        event.registerEntityRenderer(AoAPlusEntities.GIANT_SNAIL.get(), ctx -> new GlowMobRenderer<>(ctx, new GiantSnailModel<>(ctx.bakeLayer(layer("giant_snail"))), 0.7f, 1.05f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/giant_snail.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/giant_snail_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.GINGERBIRD.get(), ctx -> new LegacyMobRenderer<>(ctx, new GingerbirdModel<>(ctx.bakeLayer(layer("gingerbird"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/candyland/gingerbird.png")));
        event.registerEntityRenderer(AoAPlusEntities.GINGERBREAD_MAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new GingerbreadManModel<>(ctx.bakeLayer(layer("gingerbread_man"))), 0.1979f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/candyland/gingerbread_man.png")));
        event.registerEntityRenderer(AoAPlusEntities.GOALBY.get(), ctx -> new LegacyMobRenderer<>(ctx, new GoalbyModel<>(ctx.bakeLayer(layer("goalby"))), 0.4f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/goalby.png")));
        event.registerEntityRenderer(AoAPlusEntities.GOLDEN_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("golden_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/golden_lottoman.png")));
        // GOLDUM and GOLDUS share the model class and floats; goldum.png and goldus.png are what
        // set them apart.
        event.registerEntityRenderer(AoAPlusEntities.GOLDUM.get(), ctx -> new LegacyMobRenderer<>(ctx, new GoldCreatureModel<>(ctx.bakeLayer(layer("goldum"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/nowhere/goldum.png")));
        event.registerEntityRenderer(AoAPlusEntities.GOLDUS.get(), ctx -> new LegacyMobRenderer<>(ctx, new GoldCreatureModel<>(ctx.bakeLayer(layer("goldus"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/nowhere/goldus.png")));
        // The three Gorb entities share GorbModel and 0.1875f and 1f; GORB_CITIZEN's texture is
        // the one under npc/ambient.
        event.registerEntityRenderer(AoAPlusEntities.GORB_ARMS_DEALER.get(), ctx -> new LegacyMobRenderer<>(ctx, new GorbModel<>(ctx.bakeLayer(layer("gorb_arms_dealer"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/gorb_arms_dealer.png")));
        event.registerEntityRenderer(AoAPlusEntities.GORB_CITIZEN.get(), ctx -> new LegacyMobRenderer<>(ctx, new GorbModel<>(ctx.bakeLayer(layer("gorb_citizen"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/ambient/gorb_citizen.png")));
        event.registerEntityRenderer(AoAPlusEntities.GORB_ENGINEER.get(), ctx -> new LegacyMobRenderer<>(ctx, new GorbModel<>(ctx.bakeLayer(layer("gorb_engineer"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/gorb_engineer.png")));
        // GRAW's 1.6667f is the largest first float among LegacyMobRenderer entries, paired with
        // 3f.
        event.registerEntityRenderer(AoAPlusEntities.GRAW.get(), ctx -> new LegacyMobRenderer<>(ctx, new GrawModel<>(ctx.bakeLayer(layer("graw"))), 1.6667f, 3f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/graw/graw.png")));
        event.registerEntityRenderer(AoAPlusEntities.GREEN_FLOWER.get(), ctx -> new LegacyMobRenderer<>(ctx, new FlowerfaceModel<>(ctx.bakeLayer(layer("green_flower"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/vinocorne/green_vine_minion.png")));
        event.registerEntityRenderer(AoAPlusEntities.GREEN_GUARDIAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new FourGuardiansModel<>(ctx.bakeLayer(layer("green_guardian"))), 0.5f, 2f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/fourguardians/green_guardian.png")));
        event.registerEntityRenderer(AoAPlusEntities.GREEN_RUNE_TEMPLAR.get(), ctx -> new LegacyMobRenderer<>(ctx, new RuneTemplarModel<>(ctx.bakeLayer(layer("green_rune_templar"))), 0.375f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/runandor/green_rune_templar.png")));
        event.registerEntityRenderer(AoAPlusEntities.GREEN_RUNIC_LIFEFORM.get(), ctx -> new LegacyMobRenderer<>(ctx, new RunicLifeformModel<>(ctx.bakeLayer(layer("green_runic_lifeform"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/runandor/green_runic_lifeform.png")));
        event.registerEntityRenderer(AoAPlusEntities.GRILLFACE.get(), ctx -> new LegacyMobRenderer<>(ctx, new GrillfaceModel<>(ctx.bakeLayer(layer("grillface"))), 0.2292f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/greckon/grillface.png")));
        // GROBBLER passes 0.9f and 1.5f, and its textures sit under textures/entity/lelyetia.
        event.registerEntityRenderer(AoAPlusEntities.GROBBLER.get(), ctx -> new GlowMobRenderer<>(ctx, new GrobblerModel<>(ctx.bakeLayer(layer("grobbler"))), 0.9f, 1.5f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/lelyetia/grobbler.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/lelyetia/grobbler_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.GYRO.get(), ctx -> new LegacyMobRenderer<>(ctx, new GyroModel<>(ctx.bakeLayer(layer("gyro"))), 0.4583f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/gyro/gyro.png")));
        event.registerEntityRenderer(AoAPlusEntities.HAG.get(), ctx -> new LegacyMobRenderer<>(ctx, new HagModel<>(ctx.bakeLayer(layer("hag"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/hag.png")));
        event.registerEntityRenderer(AoAPlusEntities.HALYCON.get(), ctx -> new LegacyMobRenderer<>(ctx, new HalyconModel<>(ctx.bakeLayer(layer("halycon"))), 0.3f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/animal/halycon.png")));
        // Uses the vanilla ModelLayers.ZOMBIE layer rather than biped_legacy, so HAPPY's texture
        // is mapped against that layer's 64×64 sheet instead of 64×32.
        event.registerEntityRenderer(AoAPlusEntities.HAPPY.get(), ctx -> new LegacyMobRenderer<>(ctx, new HumanoidModel<>(ctx.bakeLayer(ModelLayers.ZOMBIE)), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/celeve/happy.png")));
        event.registerEntityRenderer(AoAPlusEntities.HARKOS.get(), ctx -> new LegacyMobRenderer<>(ctx, new HarkosModel<>(ctx.bakeLayer(layer("harkos"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/primordialfive/harkos.png")));
        event.registerEntityRenderer(AoAPlusEntities.HAUNTED_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("haunted_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/haunted_lottoman.png")));
        event.registerEntityRenderer(AoAPlusEntities.HIDING_FUNGI.get(), ctx -> new LegacyMobRenderer<>(ctx, new HidingFungiModel<>(ctx.bakeLayer(layer("hiding_fungi"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/hiding_fungi.png")));
        event.registerEntityRenderer(AoAPlusEntities.HIVE_KING.get(), ctx -> new LegacyMobRenderer<>(ctx, new HiveKingModel<>(ctx.bakeLayer(layer("hive_king"))), 0.4f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/hiveking/hive_king.png")));
        // Bakes the hive_worker id with HiveSoldierModel and draws minion/hive_soldier.png.
        event.registerEntityRenderer(AoAPlusEntities.HIVE_WORKER.get(), ctx -> new LegacyMobRenderer<>(ctx, new HiveSoldierModel<>(ctx.bakeLayer(layer("hive_worker"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/minion/hive_soldier.png")));
        // HOST passes 0.7292f and 2.5f.
        event.registerEntityRenderer(AoAPlusEntities.HOST.get(), ctx -> new LegacyMobRenderer<>(ctx, new HostModel<>(ctx.bakeLayer(layer("host"))), 0.7292f, 2.5f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/creeponia/host.png")));
        event.registerEntityRenderer(AoAPlusEntities.HUNTER.get(), ctx -> new LegacyMobRenderer<>(ctx, new HunterModel<>(ctx.bakeLayer(layer("hunter"))), 0.4333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/greckon/hunter.png")));
        event.registerEntityRenderer(AoAPlusEntities.INMATE_X.get(), ctx -> new LegacyMobRenderer<>(ctx, new InmateXModel<>(ctx.bakeLayer(layer("inmate_x"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lunalus/inmate_x.png")));
        event.registerEntityRenderer(AoAPlusEntities.INMATE_Y.get(), ctx -> new LegacyMobRenderer<>(ctx, new InmateYModel<>(ctx.bakeLayer(layer("inmate_y"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lunalus/inmate_y.png")));
        // 2.4f and 4f are the largest pair among the GlowMobRenderer entries.
        event.registerEntityRenderer(AoAPlusEntities.IOSAUR.get(), ctx -> new GlowMobRenderer<>(ctx, new IosaurModel<>(ctx.bakeLayer(layer("iosaur"))), 2.4f, 4f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/iosaur.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/iosaur_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.JAWE.get(), ctx -> new LegacyMobRenderer<>(ctx, new JaweModel<>(ctx.bakeLayer(layer("jawe"))), 0.2667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/abyss/jawe.png")));
        event.registerEntityRenderer(AoAPlusEntities.JUMBO.get(), ctx -> new LegacyMobRenderer<>(ctx, new JumboModel<>(ctx.bakeLayer(layer("jumbo"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/celeve/jumbo.png")));
        // KAIYU passes 0.5f and 0.8f.
        event.registerEntityRenderer(AoAPlusEntities.KAIYU.get(), ctx -> new GlowMobRenderer<>(ctx, new KaiyuModel<>(ctx.bakeLayer(layer("kaiyu"))), 0.5f, 0.8f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/kaiyu.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/kaiyu_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.KAJAROS.get(), ctx -> new LegacyMobRenderer<>(ctx, new KajarosModel<>(ctx.bakeLayer(layer("kajaros"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/primordialfive/kajaros.png")));
        // KEELER passes 0.6f and 0.8f with barathos textures.
        event.registerEntityRenderer(AoAPlusEntities.KEELER.get(), ctx -> new GlowMobRenderer<>(ctx, new KeelerModel<>(ctx.bakeLayer(layer("keeler"))), 0.6f, 0.8f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/barathos/keeler.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/barathos/keeler_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.KING_CREEPER.get(), ctx -> new LegacyMobRenderer<>(ctx, new KingCreeperModel<>(ctx.bakeLayer(layer("king_creeper"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/creeponia/king_creeper.png")));
        event.registerEntityRenderer(AoAPlusEntities.KING_SHROOMUS.get(), ctx -> new LegacyMobRenderer<>(ctx, new KingShroomusModel<>(ctx.bakeLayer(layer("king_shroomus"))), 0.2917f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/kingshroomus/king_shroomus.png")));
        event.registerEntityRenderer(AoAPlusEntities.KLOBBER.get(), ctx -> new LegacyMobRenderer<>(ctx, new KlobberModel<>(ctx.bakeLayer(layer("klobber"))), 0.2667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/klobber/klobber.png")));
        event.registerEntityRenderer(AoAPlusEntities.KOKO.get(), ctx -> new LegacyMobRenderer<>(ctx, new KokoModel<>(ctx.bakeLayer(layer("koko"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/celeve/koko.png")));
        event.registerEntityRenderer(AoAPlusEntities.KRANKY.get(), ctx -> new LegacyMobRenderer<>(ctx, new KrankyModel<>(ctx.bakeLayer(layer("kranky"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/celeve/kranky.png")));
        // Geo path boss/kror/kror, the one LegacyGeoRenderer path under boss; KROR binds move.walk
        // and attack.slam.
        event.registerEntityRenderer(AoAPlusEntities.KROR.get(), ctx -> new LegacyGeoRenderer<>(ctx, "boss/kror/kror"));
        // LELYETIAN_BANKER and LELYETIAN_TRADER both bake LelyetianNPCModel ids and use 0.1875f
        // and 1f.
        event.registerEntityRenderer(AoAPlusEntities.LELYETIAN_BANKER.get(), ctx -> new LegacyMobRenderer<>(ctx, new LelyetianNPCModel<>(ctx.bakeLayer(layer("lelyetian_banker"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/banker/lelyetian_banker.png")));
        // LELYETIAN_CASTER bakes lelyetian_caster into LelyetianShamanModel and passes 0.4f and
        // 1f.
        event.registerEntityRenderer(AoAPlusEntities.LELYETIAN_CASTER.get(), ctx -> new GlowMobRenderer<>(ctx, new LelyetianShamanModel<>(ctx.bakeLayer(layer("lelyetian_caster"))), 0.4f, 1f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/lelyetia/lelyetian_caster.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/lelyetia/lelyetian_caster_glow.png")));
        // Same 0.3f and 0.94f as BARON_LOTTOMAN, with lelyetian_lottoman and its _glow texture
        // under npc.
        event.registerEntityRenderer(AoAPlusEntities.LELYETIAN_LOTTOMAN.get(), ctx -> new GlowMobRenderer<>(ctx, new TslatLottomanModel<>(ctx.bakeLayer(layer("lelyetian_lottoman"))), 0.3f, 0.94f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/npc/lelyetian_lottoman.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/npc/lelyetian_lottoman_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.LELYETIAN_TRADER.get(), ctx -> new LegacyMobRenderer<>(ctx, new LelyetianNPCModel<>(ctx.bakeLayer(layer("lelyetian_trader"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/lelyetian_trader.png")));
        // LELYETIAN_WARRIOR bakes into LelyetianLancerModel with the same floats as the caster.
        event.registerEntityRenderer(AoAPlusEntities.LELYETIAN_WARRIOR.get(), ctx -> new GlowMobRenderer<>(ctx, new LelyetianLancerModel<>(ctx.bakeLayer(layer("lelyetian_warrior"))), 0.4f, 1f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/lelyetia/lelyetian_warrior.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/lelyetia/lelyetian_warrior_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.LIGHTWALKER.get(), ctx -> new LegacyMobRenderer<>(ctx, new LightwalkerModel<>(ctx.bakeLayer(layer("lightwalker"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/shyrelands/lightwalker.png")));
        event.registerEntityRenderer(AoAPlusEntities.LIVING_FUNGI.get(), ctx -> new LegacyMobRenderer<>(ctx, new LivingFungiModel<>(ctx.bakeLayer(layer("living_fungi"))), 0.3667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/living_fungi.png")));
        event.registerEntityRenderer(AoAPlusEntities.LOLLYPOPPER.get(), ctx -> new LegacyMobRenderer<>(ctx, new LollypopperModel<>(ctx.bakeLayer(layer("lollypopper"))), 0.3542f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/candyland/lollypopper.png")));
        event.registerEntityRenderer(AoAPlusEntities.LOST_SOUL.get(), ctx -> new LegacyMobRenderer<>(ctx, new LostSoulModel<>(ctx.bakeLayer(layer("lost_soul"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/dustopia/lost_soul.png")));
        event.registerEntityRenderer(AoAPlusEntities.LUNAR_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("lunar_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/lunar_lottoman.png")));
        // Biped_legacy HumanoidModel with a mob texture (mob/lunalus/lunarcher.png) instead of an
        // NPC one.
        event.registerEntityRenderer(AoAPlusEntities.LUNARCHER.get(), ctx -> new LegacyMobRenderer<>(ctx, new HumanoidModel<>(ctx.bakeLayer(layer("biped_legacy"))), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lunalus/lunarcher.png")));
        event.registerEntityRenderer(AoAPlusEntities.LURKER.get(), ctx -> new LegacyMobRenderer<>(ctx, new LurkerModel<>(ctx.bakeLayer(layer("lurker"))), 0.2917f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/dustopia/lurker.png")));
        event.registerEntityRenderer(AoAPlusEntities.LUXOCRON.get(), ctx -> new LegacyMobRenderer<>(ctx, new LuxocronModel<>(ctx.bakeLayer(layer("luxocron"))), 0.2292f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/shyrelands/luxocron.png")));
        event.registerEntityRenderer(AoAPlusEntities.MAGICAL_CREEPER.get(), ctx -> new LegacyMobRenderer<>(ctx, new MagicalCreeperModel<>(ctx.bakeLayer(layer("magical_creeper"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/creeponia/magical_creeper.png")));
        // MECHACHRON and VOXXULON both pass 0.6667f and 2f.
        event.registerEntityRenderer(AoAPlusEntities.MECHACHRON.get(), ctx -> new LegacyMobRenderer<>(ctx, new MechachronModel<>(ctx.bakeLayer(layer("mechachron"))), 0.6667f, 2f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/iromine/mechachron.png")));
        event.registerEntityRenderer(AoAPlusEntities.MECHAMATON.get(), ctx -> new LegacyMobRenderer<>(ctx, new MechamatonModel<>(ctx.bakeLayer(layer("mechamaton"))), 0.375f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/iromine/mechamaton.png")));
        event.registerEntityRenderer(AoAPlusEntities.MECHBOT.get(), ctx -> new LegacyMobRenderer<>(ctx, new MechbotModel<>(ctx.bakeLayer(layer("mechbot"))), 0.3f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/mechbot/mechbot.png")));
        event.registerEntityRenderer(AoAPlusEntities.MECHYON.get(), ctx -> new LegacyMobRenderer<>(ctx, new MechyonModel<>(ctx.bakeLayer(layer("mechyon"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/iromine/mechyon.png")));
        event.registerEntityRenderer(AoAPlusEntities.MERKYRE.get(), ctx -> new LegacyMobRenderer<>(ctx, new MerkyreModel<>(ctx.bakeLayer(layer("merkyre"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/dustopia/merkyre.png")));
        event.registerEntityRenderer(AoAPlusEntities.MERMAGE.get(), ctx -> new LegacyMobRenderer<>(ctx, new MermageModel<>(ctx.bakeLayer(layer("mermage"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lborean/mermage.png")));
        // Biped_legacy HumanoidModel NPC under npc/trader.
        event.registerEntityRenderer(AoAPlusEntities.METALLOID.get(), ctx -> new LegacyMobRenderer<>(ctx, new HumanoidModel<>(ctx.bakeLayer(layer("biped_legacy"))), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/metalloid.png")));
        event.registerEntityRenderer(AoAPlusEntities.MIRAGE.get(), ctx -> new LegacyMobRenderer<>(ctx, new MirageModel<>(ctx.bakeLayer(layer("mirage"))), 0.2667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/mirage/mirage.png")));
        event.registerEntityRenderer(AoAPlusEntities.MISKEL.get(), ctx -> new LegacyMobRenderer<>(ctx, new MiskelModel<>(ctx.bakeLayer(layer("miskel"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/primordialfive/miskel.png")));
        event.registerEntityRenderer(AoAPlusEntities.MODULO.get(), ctx -> new LegacyMobRenderer<>(ctx, new ModuloModel<>(ctx.bakeLayer(layer("modulo"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lunalus/modulo.png")));
        event.registerEntityRenderer(AoAPlusEntities.MOTHER_VOID_WALKER.get(), ctx -> new LegacyMobRenderer<>(ctx, new MotherVoidWalkerModel<>(ctx.bakeLayer(layer("mother_void_walker"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/mother_void_walker.png")));
        // Geo-drawn; MUCKOPEDE is the only entry in defineGeoAnims whose move name is move.run.
        event.registerEntityRenderer(AoAPlusEntities.MUCKOPEDE.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/overworld/muckopede"));
        // Geo path under mob/lborean; MUNCHER has no misc name.
        event.registerEntityRenderer(AoAPlusEntities.MUNCHER.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/lborean/muncher"));
        event.registerEntityRenderer(AoAPlusEntities.MUSHROOM_SPIDER.get(), ctx -> new LegacyMobRenderer<>(ctx, new MushroomSpiderModel<>(ctx.bakeLayer(layer("mushroom_spider"))), 0.4667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/mysterium/mushroom_spider.png")));
        event.registerEntityRenderer(AoAPlusEntities.MYSTIC_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("mystic_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/mystic_lottoman.png")));
        // Biped_legacy HumanoidModel NPC under npc/trader.
        event.registerEntityRenderer(AoAPlusEntities.NATURALIST.get(), ctx -> new LegacyMobRenderer<>(ctx, new HumanoidModel<>(ctx.bakeLayer(layer("biped_legacy"))), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/naturalist.png")));
        // Geo-drawn; NEPTUNO binds move.swim, misc.idle and attack.swing.
        event.registerEntityRenderer(AoAPlusEntities.NEPTUNO.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/lborean/neptuno"));
        // Geo-drawn; NIGHT_REAPER binds move.walk, misc.idle and attack.swing.
        event.registerEntityRenderer(AoAPlusEntities.NIGHT_REAPER.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/overworld/night_reaper"));
        event.registerEntityRenderer(AoAPlusEntities.NIGHT_WATCHER.get(), ctx -> new LegacyMobRenderer<>(ctx, new NightWatcherModel<>(ctx.bakeLayer(layer("night_watcher"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/animal/night_watcher.png")));
        // Geo-drawn; NIGHTFLY binds move.fly, misc.idle and attack.bite.
        event.registerEntityRenderer(AoAPlusEntities.NIGHTFLY.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/overworld/nightfly"));
        event.registerEntityRenderer(AoAPlusEntities.NIGHTMARE_SPIDER.get(), ctx -> new LegacyMobRenderer<>(ctx, new NightmareSpiderModel<>(ctx.bakeLayer(layer("nightmare_spider"))), 0.4667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/mysterium/nightmare_spider.png")));
        event.registerEntityRenderer(AoAPlusEntities.NIGHTWING.get(), ctx -> new LegacyMobRenderer<>(ctx, new NightwingModel<>(ctx.bakeLayer(layer("nightwing"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/voxponds/nightwing.png")));
        // Geo-drawn; NIPPER has no misc name.
        event.registerEntityRenderer(AoAPlusEntities.NIPPER.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/deeplands/nipper"));
        event.registerEntityRenderer(AoAPlusEntities.OCCULENT.get(), ctx -> new LegacyMobRenderer<>(ctx, new OcculentModel<>(ctx.bakeLayer(layer("occulent"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/abyss/occulent.png")));
        event.registerEntityRenderer(AoAPlusEntities.OKAZOR.get(), ctx -> new LegacyMobRenderer<>(ctx, new OkazorModel<>(ctx.bakeLayer(layer("okazor"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/primordialfive/okazor.png")));
        // Geo-drawn; OMNILIGHT binds move.fly and attack.shoot.
        event.registerEntityRenderer(AoAPlusEntities.OMNILIGHT.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/shyrelands/omnilight"));
        event.registerEntityRenderer(AoAPlusEntities.ORANGE_FLOWER.get(), ctx -> new LegacyMobRenderer<>(ctx, new FlowerfaceModel<>(ctx.bakeLayer(layer("orange_flower"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/vinocorne/orange_vine_minion.png")));
        event.registerEntityRenderer(AoAPlusEntities.PALADIN.get(), ctx -> new LegacyMobRenderer<>(ctx, new PaladinModel<>(ctx.bakeLayer(layer("paladin"))), 0.2292f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/runandor/paladin.png")));
        // PARASECT passes 0.6f and 1f with barathos textures.
        event.registerEntityRenderer(AoAPlusEntities.PARASECT.get(), ctx -> new GlowMobRenderer<>(ctx, new ParasectModel<>(ctx.bakeLayer(layer("parasect"))), 0.6f, 1f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/barathos/parasect.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/barathos/parasect_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.PARAVITE.get(), ctx -> new LegacyMobRenderer<>(ctx, new ParaviteModel<>(ctx.bakeLayer(layer("paravite"))), 0.2083f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lelyetia/paravite.png")));
        // PEPPERMINT_SNAIL and SPEARMINT_SNAIL read from textures/entity/passive, as do SHIK and
        // TROTTER.
        event.registerEntityRenderer(AoAPlusEntities.PEPPERMINT_SNAIL.get(), ctx -> new LegacyMobRenderer<>(ctx, new SnailModel<>(ctx.bakeLayer(layer("peppermint_snail"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/passive/peppermint_snail.png")));
        event.registerEntityRenderer(AoAPlusEntities.PINCHER.get(), ctx -> new LegacyMobRenderer<>(ctx, new PincherModel<>(ctx.bakeLayer(layer("pincher"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/pincher.png")));
        event.registerEntityRenderer(AoAPlusEntities.POD_PLANT.get(), ctx -> new LegacyMobRenderer<>(ctx, new PodPlantModel<>(ctx.bakeLayer(layer("pod_plant"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/gardencia/pod_plant.png")));
        event.registerEntityRenderer(AoAPlusEntities.POLYTOM.get(), ctx -> new LegacyMobRenderer<>(ctx, new PolytomModel<>(ctx.bakeLayer(layer("polytom"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/iromine/polytom.png")));
        // Third TslatLottomanModel renderer with 0.3f and 0.94f.
        event.registerEntityRenderer(AoAPlusEntities.PRECASIAN_LOTTOMAN.get(), ctx -> new GlowMobRenderer<>(ctx, new TslatLottomanModel<>(ctx.bakeLayer(layer("precasian_lottoman"))), 0.3f, 0.94f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/npc/precasian_lottoman.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/npc/precasian_lottoman_glow.png")));
        // PRIMITIVE_CARROTOP passes 0.3f and 1f; its layer is primitive_carrotop, not carrotop.
        event.registerEntityRenderer(AoAPlusEntities.PRIMITIVE_CARROTOP.get(), ctx -> new GlowMobRenderer<>(ctx, new PrimitiveCarrotopModel<>(ctx.bakeLayer(layer("primitive_carrotop"))), 0.3f, 1f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/primitive_carrotop.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/primitive_carrotop_glow.png")));
        // The five primordial NPCs all pass 0.1875f and 1f; banker reads npc/banker, guide
        // npc/ambient, the rest npc/trader.
        event.registerEntityRenderer(AoAPlusEntities.PRIMORDIAL_BANKER.get(), ctx -> new LegacyMobRenderer<>(ctx, new PrimordialNPCModel<>(ctx.bakeLayer(layer("primordial_banker"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/banker/primordial_banker.png")));
        event.registerEntityRenderer(AoAPlusEntities.PRIMORDIAL_GUIDE.get(), ctx -> new LegacyMobRenderer<>(ctx, new PrimordialNPCModel<>(ctx.bakeLayer(layer("primordial_guide"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/ambient/primordial_guide.png")));
        event.registerEntityRenderer(AoAPlusEntities.PRIMORDIAL_MERCHANT.get(), ctx -> new LegacyMobRenderer<>(ctx, new PrimordialNPCModel<>(ctx.bakeLayer(layer("primordial_merchant"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/primordial_merchant.png")));
        event.registerEntityRenderer(AoAPlusEntities.PRIMORDIAL_SPELLBINDER.get(), ctx -> new LegacyMobRenderer<>(ctx, new PrimordialNPCModel<>(ctx.bakeLayer(layer("primordial_spellbinder"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/primordial_spellbinder.png")));
        event.registerEntityRenderer(AoAPlusEntities.PRIMORDIAL_WIZARD.get(), ctx -> new LegacyMobRenderer<>(ctx, new PrimordialNPCModel<>(ctx.bakeLayer(layer("primordial_wizard"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/primordial_wizard.png")));
        event.registerEntityRenderer(AoAPlusEntities.PROFESSOR.get(), ctx -> new LegacyMobRenderer<>(ctx, new ProfessorModel<>(ctx.bakeLayer(layer("professor"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/professor.png")));
        event.registerEntityRenderer(AoAPlusEntities.PROSHIELD.get(), ctx -> new LegacyMobRenderer<>(ctx, new ProshieldModel<>(ctx.bakeLayer(layer("proshield"))), 0.2667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/proshield/proshield.png")));
        event.registerEntityRenderer(AoAPlusEntities.PURPLE_FLOWER.get(), ctx -> new LegacyMobRenderer<>(ctx, new FlowerfaceModel<>(ctx.bakeLayer(layer("purple_flower"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/vinocorne/purple_vine_minion.png")));
        event.registerEntityRenderer(AoAPlusEntities.RAINICORN.get(), ctx -> new LegacyMobRenderer<>(ctx, new RainicornModel<>(ctx.bakeLayer(layer("rainicorn"))), 0.4667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/animal/rainicorn.png")));
        event.registerEntityRenderer(AoAPlusEntities.RAMRADON.get(), ctx -> new LegacyMobRenderer<>(ctx, new RamradonModel<>(ctx.bakeLayer(layer("ramradon"))), 0.2917f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/barathos/ramradon.png")));
        event.registerEntityRenderer(AoAPlusEntities.RAWBONE.get(), ctx -> new LegacyMobRenderer<>(ctx, new RawboneModel<>(ctx.bakeLayer(layer("rawbone"))), 0.2083f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lelyetia/rawbone.png")));
        event.registerEntityRenderer(AoAPlusEntities.RAXXAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new RaxxanModel<>(ctx.bakeLayer(layer("raxxan"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/primordialfive/raxxan.png")));
        // Biped_legacy HumanoidModel NPC under npc/trader.
        event.registerEntityRenderer(AoAPlusEntities.REALMSHIFTER.get(), ctx -> new LegacyMobRenderer<>(ctx, new HumanoidModel<>(ctx.bakeLayer(layer("biped_legacy"))), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/realmshifter.png")));
        event.registerEntityRenderer(AoAPlusEntities.REAVER.get(), ctx -> new LegacyMobRenderer<>(ctx, new ReaverModel<>(ctx.bakeLayer(layer("reaver"))), 0.125f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/nowhere/reaver.png")));
        event.registerEntityRenderer(AoAPlusEntities.RED_GUARDIAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new FourGuardiansModel<>(ctx.bakeLayer(layer("red_guardian"))), 0.5f, 2f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/fourguardians/red_guardian.png")));
        event.registerEntityRenderer(AoAPlusEntities.RED_RUNE_TEMPLAR.get(), ctx -> new LegacyMobRenderer<>(ctx, new RuneTemplarModel<>(ctx.bakeLayer(layer("red_rune_templar"))), 0.375f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/runandor/red_rune_templar.png")));
        event.registerEntityRenderer(AoAPlusEntities.RED_RUNIC_LIFEFORM.get(), ctx -> new LegacyMobRenderer<>(ctx, new RunicLifeformModel<>(ctx.bakeLayer(layer("red_runic_lifeform"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/runandor/red_runic_lifeform.png")));
        event.registerEntityRenderer(AoAPlusEntities.REFLUCT.get(), ctx -> new LegacyMobRenderer<>(ctx, new RefluctModel<>(ctx.bakeLayer(layer("refluct"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lunalus/refluct.png")));
        // Geo paths for ROCK_CRAWLER, ROCK_CRITTER and ROCKBITER all sit under mob/deeplands, and
        // all three bind move.walk and attack.bite with no misc name.
        event.registerEntityRenderer(AoAPlusEntities.ROCK_CRAWLER.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/deeplands/rock_crawler"));
        event.registerEntityRenderer(AoAPlusEntities.ROCK_CRITTER.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/deeplands/rock_critter"));
        // ROCK_RIDER passes 0.4333f and 1.5f.
        event.registerEntityRenderer(AoAPlusEntities.ROCK_RIDER.get(), ctx -> new LegacyMobRenderer<>(ctx, new RockRiderModel<>(ctx.bakeLayer(layer("rock_rider"))), 0.4333f, 1.5f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/rockrider/rock_rider.png")));
        event.registerEntityRenderer(AoAPlusEntities.ROCKBITER.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/deeplands/rockbiter"));
        event.registerEntityRenderer(AoAPlusEntities.ROCKY_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("rocky_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/rocky_lottoman.png")));
        // RunicGolemRenderer receives the two layer locations rather than baked parts, so any
        // baking happens inside that class; both locations must match the ids registered in
        // layers.
        event.registerEntityRenderer(AoAPlusEntities.RUNIC_GOLEM.get(), ctx -> new RunicGolemRenderer(ctx, layer("runic_golem"), layer("runic_golem_aura")));
        // SHADOW_STALKER passes 0.375f and 1.5f, the same pair as SABRETOOTH.
        event.registerEntityRenderer(AoAPlusEntities.SHADOW_STALKER.get(), ctx -> new LegacyMobRenderer<>(ctx, new ShadowStalkerModel<>(ctx.bakeLayer(layer("shadow_stalker"))), 0.375f, 1.5f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/minion/shadow_stalker.png")));
        // The only LegacyMobRenderer here with an aoaplus texture, runic_guardian_v3.png under
        // mob/runandor, although the model comes from the legacy package.
        event.registerEntityRenderer(AoAPlusEntities.RUNIC_GUARDIAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new RunicGuardianModel<>(ctx.bakeLayer(layer("runic_guardian"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/mob/runandor/runic_guardian_v3.png")));
        event.registerEntityRenderer(AoAPlusEntities.RUNIC_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("runic_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/runic_lottoman.png")));
        event.registerEntityRenderer(AoAPlusEntities.RUNICORN.get(), ctx -> new LegacyMobRenderer<>(ctx, new RunicornModel<>(ctx.bakeLayer(layer("runicorn"))), 0.2292f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/runandor/runicorn.png")));
        event.registerEntityRenderer(AoAPlusEntities.RUNICORN_RIDER.get(), ctx -> new LegacyMobRenderer<>(ctx, new RunicornRiderModel<>(ctx.bakeLayer(layer("runicorn_rider"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/runandor/runicorn_rider.png")));
        event.registerEntityRenderer(AoAPlusEntities.SABRETOOTH.get(), ctx -> new LegacyMobRenderer<>(ctx, new SabretoothModel<>(ctx.bakeLayer(layer("sabretooth"))), 0.375f, 1.5f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/precasia/sabretooth.png")));
        event.registerEntityRenderer(AoAPlusEntities.SAND_GOLEM.get(), ctx -> new LegacyMobRenderer<>(ctx, new SandGolemModel<>(ctx.bakeLayer(layer("sand_golem"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/sand_golem.png")));
        event.registerEntityRenderer(AoAPlusEntities.SCRUBBY.get(), ctx -> new LegacyMobRenderer<>(ctx, new ScrubbyModel<>(ctx.bakeLayer(layer("scrubby"))), 0.2292f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/nether/scrubby.png")));
        event.registerEntityRenderer(AoAPlusEntities.SEA_TROLL.get(), ctx -> new LegacyMobRenderer<>(ctx, new SeaTrollModel<>(ctx.bakeLayer(layer("sea_troll"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/sea_troll.png")));
        // Geo-drawn; SEA_VIPER binds move.swim and attack.bite.
        event.registerEntityRenderer(AoAPlusEntities.SEA_VIPER.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/lborean/sea_viper"));
        event.registerEntityRenderer(AoAPlusEntities.SHADE.get(), ctx -> new LegacyMobRenderer<>(ctx, new ShadeModel<>(ctx.bakeLayer(layer("shade"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/shade.png")));
        // NoopRenderer draws nothing, so SHADOW entities are invisible on the client and need no
        // layer or texture.
        event.registerEntityRenderer(AoAPlusEntities.SHADOW.get(), NoopRenderer::new);
        // SHADOWLORD's 6f is the largest second float in this method, paired with 1.3333f.
        event.registerEntityRenderer(AoAPlusEntities.SHADOWLORD.get(), ctx -> new LegacyMobRenderer<>(ctx, new ShadowlordModel<>(ctx.bakeLayer(layer("shadowlord"))), 1.3333f, 6f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/shadowlord/shadowlord.png")));
        event.registerEntityRenderer(AoAPlusEntities.SHAVO.get(), ctx -> new LegacyMobRenderer<>(ctx, new ShavoModel<>(ctx.bakeLayer(layer("shavo"))), 0.2292f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/nowhere/shavo.png")));
        event.registerEntityRenderer(AoAPlusEntities.SHIFTER.get(), ctx -> new LegacyMobRenderer<>(ctx, new ShifterModel<>(ctx.bakeLayer(layer("shifter"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/greckon/shifter.png")));
        event.registerEntityRenderer(AoAPlusEntities.SHIK.get(), ctx -> new LegacyMobRenderer<>(ctx, new ShikModel<>(ctx.bakeLayer(layer("shik"))), 0.125f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/passive/shik.png")));
        // SHYRE_ARCHER and SHYRE_BANKER both use biped_legacy; the banker's texture sits under
        // npc/banker.
        event.registerEntityRenderer(AoAPlusEntities.SHYRE_ARCHER.get(), ctx -> new LegacyMobRenderer<>(ctx, new HumanoidModel<>(ctx.bakeLayer(layer("biped_legacy"))), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/shyre_archer.png")));
        event.registerEntityRenderer(AoAPlusEntities.SHYRE_BANKER.get(), ctx -> new LegacyMobRenderer<>(ctx, new HumanoidModel<>(ctx.bakeLayer(layer("biped_legacy"))), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/banker/shyre_banker.png")));
        event.registerEntityRenderer(AoAPlusEntities.SHYRE_KNIGHT.get(), ctx -> new LegacyMobRenderer<>(ctx, new ShyreKnightModel<>(ctx.bakeLayer(layer("shyre_knight"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/shyrelands/shyre_knight.png")));
        event.registerEntityRenderer(AoAPlusEntities.SHYRELANDS_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("shyrelands_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/shyrelands_lottoman.png")));
        event.registerEntityRenderer(AoAPlusEntities.SILENCER.get(), ctx -> new LegacyMobRenderer<>(ctx, new SilencerModel<>(ctx.bakeLayer(layer("silencer"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/greckon/silencer.png")));
        // SKELE_ELDER passes 0.4f and 0.9f.
        event.registerEntityRenderer(AoAPlusEntities.SKELE_ELDER.get(), ctx -> new GlowMobRenderer<>(ctx, new SkeleElderModel<>(ctx.bakeLayer(layer("skele_elder"))), 0.4f, 0.9f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/skele_elder.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/skele_elder_glow.png")));
        // Plain skele hopper passes 0.35f and 0.9f, below both strong and elite.
        event.registerEntityRenderer(AoAPlusEntities.SKELE_HOPPER.get(), ctx -> new GlowMobRenderer<>(ctx, new SkeleHopperModel<>(ctx.bakeLayer(layer("skele_hopper"))), 0.35f, 0.9f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/skele_hopper.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/skele_hopper_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.SKELE_PIG.get(), ctx -> new GlowMobRenderer<>(ctx, new SkelePigModel<>(ctx.bakeLayer(layer("skele_pig"))), 0.4f, 1f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/skele_pig.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/skele_pig_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.SKELEDON.get(), ctx -> new LegacyMobRenderer<>(ctx, new SkeledonModel<>(ctx.bakeLayer(layer("skeledon"))), 0.2083f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/nowhere/skeledon.png")));
        event.registerEntityRenderer(AoAPlusEntities.SKELEKYTE.get(), ctx -> new LegacyMobRenderer<>(ctx, new SkelekyteModel<>(ctx.bakeLayer(layer("skelekyte"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/nowhere/skelekyte.png")));
        // Plain skeleman passes 0.4f and 0.85f.
        event.registerEntityRenderer(AoAPlusEntities.SKELEMAN.get(), ctx -> new GlowMobRenderer<>(ctx, new SkelemanModel<>(ctx.bakeLayer(layer("skeleman"))), 0.4f, 0.85f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/skeleman.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/skeleman_glow.png")));
        // BowHumanoidRenderer receives the baked biped_legacy part directly, not a model object,
        // plus a single float and one texture, so its argument list differs from
        // LegacyMobRenderer.
        event.registerEntityRenderer(AoAPlusEntities.SKELETAL_COWMAN.get(), ctx -> new BowHumanoidRenderer<>(ctx, ctx.bakeLayer(layer("biped_legacy")), 0.5f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/nether/skeletal_cowman.png")));
        event.registerEntityRenderer(AoAPlusEntities.SKULL_CREATURE.get(), ctx -> new LegacyMobRenderer<>(ctx, new SkullCreatureModel<>(ctx.bakeLayer(layer("skull_creature"))), 0.2292f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/greckon/skull_creature.png")));
        // SLIMER passes 0.5667f and 2f.
        event.registerEntityRenderer(AoAPlusEntities.SLIMER.get(), ctx -> new LegacyMobRenderer<>(ctx, new SlimerModel<>(ctx.bakeLayer(layer("slimer"))), 0.5667f, 2f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/voxponds/slimer.png")));
        event.registerEntityRenderer(AoAPlusEntities.SNAPPY.get(), ctx -> new LegacyMobRenderer<>(ctx, new SnappyModel<>(ctx.bakeLayer(layer("snappy"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/celeve/snappy.png")));
        event.registerEntityRenderer(AoAPlusEntities.SOULSCORNE.get(), ctx -> new LegacyMobRenderer<>(ctx, new SoulscorneModel<>(ctx.bakeLayer(layer("soulscorne"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/shyrelands/soulscorne.png")));
        event.registerEntityRenderer(AoAPlusEntities.SOULVYRE.get(), ctx -> new LegacyMobRenderer<>(ctx, new SoulvyreModel<>(ctx.bakeLayer(layer("soulvyre"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/shyrelands/soulvyre.png")));
        // Same SnailModel, floats and texture folder as PEPPERMINT_SNAIL; only the id and file
        // name change.
        event.registerEntityRenderer(AoAPlusEntities.SPEARMINT_SNAIL.get(), ctx -> new LegacyMobRenderer<>(ctx, new SnailModel<>(ctx.bakeLayer(layer("spearmint_snail"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/passive/spearmint_snail.png")));
        event.registerEntityRenderer(AoAPlusEntities.SPECTRAL_WIZARD.get(), ctx -> new LegacyMobRenderer<>(ctx, new SpectralWizardModel<>(ctx.bakeLayer(layer("spectral_wizard"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/runandor/spectral_wizard.png")));
        event.registerEntityRenderer(AoAPlusEntities.SPHINX.get(), ctx -> new LegacyMobRenderer<>(ctx, new SphinxModel<>(ctx.bakeLayer(layer("sphinx"))), 0.3333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/sphinx.png")));
        event.registerEntityRenderer(AoAPlusEntities.SPIRIT_GUARDIAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new SpiritGuardianModel<>(ctx.bakeLayer(layer("spirit_guardian"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/haven/spirit_guardian.png")));
        // SPIRIT_PROTECTOR bakes its own layer but reuses mob/haven/spirit_guardian.png with
        // SPIRIT_GUARDIAN's 0.2f and 1f.
        event.registerEntityRenderer(AoAPlusEntities.SPIRIT_PROTECTOR.get(), ctx -> new LegacyMobRenderer<>(ctx, new SpiritProtectorModel<>(ctx.bakeLayer(layer("spirit_protector"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/haven/spirit_guardian.png")));
        event.registerEntityRenderer(AoAPlusEntities.SQUASHER.get(), ctx -> new LegacyMobRenderer<>(ctx, new SquasherModel<>(ctx.bakeLayer(layer("squasher"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/gardencia/squasher.png")));
        event.registerEntityRenderer(AoAPlusEntities.STALKER.get(), ctx -> new LegacyMobRenderer<>(ctx, new StalkerModel<>(ctx.bakeLayer(layer("stalker"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/dustopia/stalker.png")));
        event.registerEntityRenderer(AoAPlusEntities.STICKY.get(), ctx -> new LegacyMobRenderer<>(ctx, new StickyModel<>(ctx.bakeLayer(layer("sticky"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/celeve/sticky.png")));
        event.registerEntityRenderer(AoAPlusEntities.STIMULO.get(), ctx -> new LegacyMobRenderer<>(ctx, new StimuloModel<>(ctx.bakeLayer(layer("stimulo"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/shyrelands/stimulo.png")));
        // STIMULOSUS bakes stimulosus into StimulosusModel but draws mob/shyrelands/stimulo.png,
        // the same file as STIMULO.
        event.registerEntityRenderer(AoAPlusEntities.STIMULOSUS.get(), ctx -> new LegacyMobRenderer<>(ctx, new StimulosusModel<>(ctx.bakeLayer(layer("stimulosus"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/shyrelands/stimulo.png")));
        event.registerEntityRenderer(AoAPlusEntities.STITCHES.get(), ctx -> new LegacyMobRenderer<>(ctx, new StitchesModel<>(ctx.bakeLayer(layer("stitches"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/celeve/stitches.png")));
        event.registerEntityRenderer(AoAPlusEntities.STORE_KEEPER.get(), ctx -> new LegacyMobRenderer<>(ctx, new StoreKeeperModel<>(ctx.bakeLayer(layer("store_keeper"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/store_keeper.png")));
        // STRONG_SKELE_HOPPER passes 0.45f and 1.2f.
        event.registerEntityRenderer(AoAPlusEntities.STRONG_SKELE_HOPPER.get(), ctx -> new GlowMobRenderer<>(ctx, new SkeleHopperModel<>(ctx.bakeLayer(layer("strong_skele_hopper"))), 0.45f, 1.2f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/strong_skele_hopper.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/strong_skele_hopper_glow.png")));
        // STRONG_SKELE_PIG passes 0.4f and 1f, the same pair as plain SKELE_PIG.
        event.registerEntityRenderer(AoAPlusEntities.STRONG_SKELE_PIG.get(), ctx -> new GlowMobRenderer<>(ctx, new SkelePigModel<>(ctx.bakeLayer(layer("strong_skele_pig"))), 0.4f, 1f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/strong_skele_pig.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/strong_skele_pig_glow.png")));
        // STRONG_SKELEMAN passes 0.45f and 0.9f.
        event.registerEntityRenderer(AoAPlusEntities.STRONG_SKELEMAN.get(), ctx -> new GlowMobRenderer<>(ctx, new SkelemanModel<>(ctx.bakeLayer(layer("strong_skeleman"))), 0.45f, 0.9f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/strong_skeleman.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/strong_skeleman_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.SUGARFACE.get(), ctx -> new LegacyMobRenderer<>(ctx, new SugarfaceModel<>(ctx.bakeLayer(layer("sugarface"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/greckon/sugarface.png")));
        event.registerEntityRenderer(AoAPlusEntities.SUNNY.get(), ctx -> new LegacyMobRenderer<>(ctx, new SunnyModel<>(ctx.bakeLayer(layer("sunny"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/gardencia/sunny.png")));
        // Geo-drawn; SYSKER binds move.walk, misc.idle and attack.spin.
        event.registerEntityRenderer(AoAPlusEntities.SYSKER.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/shyrelands/sysker"));
        // TERRADON passes 0.9f and 1.3f.
        event.registerEntityRenderer(AoAPlusEntities.TERRADON.get(), ctx -> new GlowMobRenderer<>(ctx, new TerradonModel<>(ctx.bakeLayer(layer("terradon"))), 0.9f, 1.3f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/terradon.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/terradon_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.TERRESTRIAL.get(), ctx -> new LegacyMobRenderer<>(ctx, new TerrestrialModel<>(ctx.bakeLayer(layer("terrestrial"))), 0.4f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lunalus/terrestrial.png")));
        event.registerEntityRenderer(AoAPlusEntities.TIPSY.get(), ctx -> new LegacyMobRenderer<>(ctx, new TipsyModel<>(ctx.bakeLayer(layer("tipsy"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/celeve/tipsy.png")));
        // Biped_legacy HumanoidModel NPC under npc/trader.
        event.registerEntityRenderer(AoAPlusEntities.TOKEN_COLLECTOR.get(), ctx -> new LegacyMobRenderer<>(ctx, new HumanoidModel<>(ctx.bakeLayer(layer("biped_legacy"))), 0.5f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/token_collector.png")));
        // TORTIONE passes 0.9f and 1.75f.
        event.registerEntityRenderer(AoAPlusEntities.TORTIONE.get(), ctx -> new GlowMobRenderer<>(ctx, new TortioneModel<>(ctx.bakeLayer(layer("tortione"))), 0.9f, 1.75f,
                ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/tortione.png"), ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/precasia/tortione_glow.png")));
        event.registerEntityRenderer(AoAPlusEntities.TOXIC_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("toxic_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/toxic_lottoman.png")));
        event.registerEntityRenderer(AoAPlusEntities.TOXXULOUS.get(), ctx -> new LegacyMobRenderer<>(ctx, new ToxxulousModel<>(ctx.bakeLayer(layer("toxxulous"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/voxponds/toxxulous.png")));
        // TOY_MERCHANT bakes the toy_merchant id, registered with ChockoModel, and draws
        // npc/trader/toy_merchant.png with 0.1875f and 1f.
        event.registerEntityRenderer(AoAPlusEntities.TOY_MERCHANT.get(), ctx -> new LegacyMobRenderer<>(ctx, new ChockoModel<>(ctx.bakeLayer(layer("toy_merchant"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/toy_merchant.png")));
        // Geo-drawn; TRACKER binds move.walk, misc.idle and attack.stomp.
        event.registerEntityRenderer(AoAPlusEntities.TRACKER.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/lelyetia/tracker"));
        // TRICKSTER and TRICKSTER_CLONE share model, floats and texture.
        event.registerEntityRenderer(AoAPlusEntities.TRICKSTER.get(), ctx -> new LegacyMobRenderer<>(ctx, new TricksterModel<>(ctx.bakeLayer(layer("trickster"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/trickster.png")));
        event.registerEntityRenderer(AoAPlusEntities.TRICKSTER_CLONE.get(), ctx -> new LegacyMobRenderer<>(ctx, new TricksterModel<>(ctx.bakeLayer(layer("trickster_clone"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/trickster.png")));
        // Geo path under npc/trader, the one LegacyGeoRenderer path under npc.
        event.registerEntityRenderer(AoAPlusEntities.TROLL_TRADER.get(), ctx -> new LegacyGeoRenderer<>(ctx, "npc/trader/troll_trader"));
        // A block lambda is needed here because the renderer has to be built, given an extra layer
        // and then returned.
        event.registerEntityRenderer(AoAPlusEntities.TROTTER.get(), ctx -> {
            // The explicit generic type, rather than var or an inline diamond, fixes r as a
            // renderer for TrotterEntity with a TrotterModel, so the following addLayer call
            // receives a parent of that exact type.
            LegacyMobRenderer<TrotterEntity, TrotterModel<TrotterEntity>> r = new LegacyMobRenderer<>(ctx, new TrotterModel<>(ctx.bakeLayer(layer("trotter"))), 0.25f, 1f,
                    ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/passive/trotter.png"));
            // The saddle layer gets r as its parent and a part baked from
            // TrotterSaddleLayer.LAYER; without the matching registration in layers this bake
            // fails when the trotter renderer is created.
            r.addLayer(new TrotterSaddleLayer<>(r, ctx.bakeLayer(TrotterSaddleLayer.LAYER)));
            // Returning r after addLayer means the game only ever sees the renderer with the
            // saddle layer already attached.
            return r;
        });
        event.registerEntityRenderer(AoAPlusEntities.TWINKLING_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("twinkling_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/twinkling_lottoman.png")));
        // Geo path under mob/mysterium; UNDEAD_TROLL binds move.walk, misc.idle and attack.shoot.
        event.registerEntityRenderer(AoAPlusEntities.UNDEAD_TROLL.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/mysterium/undead_troll"));
        event.registerEntityRenderer(AoAPlusEntities.URIOH.get(), ctx -> new LegacyMobRenderer<>(ctx, new UriohModel<>(ctx.bakeLayer(layer("urioh"))), 0.1667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/nowhere/urioh.png")));
        // URKA passes 0.4f and 1f and reads its texture from textures/entity/animal.
        event.registerEntityRenderer(AoAPlusEntities.URKA.get(), ctx -> new LegacyMobRenderer<>(ctx, new UrkaModel<>(ctx.bakeLayer(layer("urka"))), 0.4f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/animal/urka.png")));
        event.registerEntityRenderer(AoAPlusEntities.URV.get(), ctx -> new LegacyMobRenderer<>(ctx, new UrvModel<>(ctx.bakeLayer(layer("urv"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/nowhere/urv.png")));
        event.registerEntityRenderer(AoAPlusEntities.VALKYRIE.get(), ctx -> new LegacyMobRenderer<>(ctx, new ValkyrieModel<>(ctx.bakeLayer(layer("valkyrie"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/greckon/valkyrie.png")));
        event.registerEntityRenderer(AoAPlusEntities.VINE_WIZARD.get(), ctx -> new LegacyMobRenderer<>(ctx, new VineWizardModel<>(ctx.bakeLayer(layer("vine_wizard"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/gardencia/vine_wizard.png")));
        event.registerEntityRenderer(AoAPlusEntities.VINOCORNE.get(), ctx -> new LegacyMobRenderer<>(ctx, new VinocorneModel<>(ctx.bakeLayer(layer("vinocorne"))), 0.4f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/vinocorne/vinocorne.png")));
        event.registerEntityRenderer(AoAPlusEntities.VISAGE.get(), ctx -> new LegacyMobRenderer<>(ctx, new VisageModel<>(ctx.bakeLayer(layer("visage"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/nowhere/visage.png")));
        event.registerEntityRenderer(AoAPlusEntities.VISUALENT.get(), ctx -> new LegacyMobRenderer<>(ctx, new VisualentModel<>(ctx.bakeLayer(layer("visualent"))), 0.4667f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/visualent/visualent.png")));
        // VISULAR and VISULON are both geo-drawn under mob/lunalus and both bind move.fly and
        // misc.idle; their attack names differ (spin and strike).
        event.registerEntityRenderer(AoAPlusEntities.VISULAR.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/lunalus/visular"));
        event.registerEntityRenderer(AoAPlusEntities.VISULON.get(), ctx -> new LegacyGeoRenderer<>(ctx, "mob/lunalus/visulon"));
        // VOLIANT passes 1.1667f and 4f.
        event.registerEntityRenderer(AoAPlusEntities.VOLIANT.get(), ctx -> new LegacyMobRenderer<>(ctx, new VoliantModel<>(ctx.bakeLayer(layer("voliant"))), 1.1667f, 4f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/animal/voliant.png")));
        event.registerEntityRenderer(AoAPlusEntities.VOLTRON.get(), ctx -> new LegacyMobRenderer<>(ctx, new VoltronModel<>(ctx.bakeLayer(layer("voltron"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/iromine/voltron.png")));
        event.registerEntityRenderer(AoAPlusEntities.VOXXULON.get(), ctx -> new LegacyMobRenderer<>(ctx, new VoxxulonModel<>(ctx.bakeLayer(layer("voxxulon"))), 0.6667f, 2f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/voxxulon/voxxulon.png")));
        event.registerEntityRenderer(AoAPlusEntities.WEB_REAPER.get(), ctx -> new LegacyMobRenderer<>(ctx, new WebReaperModel<>(ctx.bakeLayer(layer("web_reaper"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/abyss/web_reaper.png")));
        event.registerEntityRenderer(AoAPlusEntities.WINGED_CREEPER.get(), ctx -> new LegacyMobRenderer<>(ctx, new WingedCreeperModel<>(ctx.bakeLayer(layer("winged_creeper"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/creeponia/winged_creeper.png")));
        event.registerEntityRenderer(AoAPlusEntities.WITHERING_LOTTOMAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new LottomanModel<>(ctx.bakeLayer(layer("withering_lottoman"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/lottoman/withering_lottoman.png")));
        // XXEUS bakes its own xxeus layer but reads boss/craexxeus/craexxeus.png, the same file as
        // CRAEXXEUS, with 0.3333f and 1.5f.
        event.registerEntityRenderer(AoAPlusEntities.XXEUS.get(), ctx -> new LegacyMobRenderer<>(ctx, new XxeusModel<>(ctx.bakeLayer(layer("xxeus"))), 0.3333f, 1.5f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/craexxeus/craexxeus.png")));
        event.registerEntityRenderer(AoAPlusEntities.YELLOW_FLOWER.get(), ctx -> new LegacyMobRenderer<>(ctx, new FlowerfaceModel<>(ctx.bakeLayer(layer("yellow_flower"))), 0.2333f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/vinocorne/yellow_vine_minion.png")));
        // Fourth guardian; same floats and folder as the other three.
        event.registerEntityRenderer(AoAPlusEntities.YELLOW_GUARDIAN.get(), ctx -> new LegacyMobRenderer<>(ctx, new FourGuardiansModel<>(ctx.bakeLayer(layer("yellow_guardian"))), 0.5f, 2f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/boss/fourguardians/yellow_guardian.png")));
        event.registerEntityRenderer(AoAPlusEntities.YELLOW_RUNE_TEMPLAR.get(), ctx -> new LegacyMobRenderer<>(ctx, new RuneTemplarModel<>(ctx.bakeLayer(layer("yellow_rune_templar"))), 0.375f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/runandor/yellow_rune_templar.png")));
        event.registerEntityRenderer(AoAPlusEntities.YELLOW_RUNIC_LIFEFORM.get(), ctx -> new LegacyMobRenderer<>(ctx, new RunicLifeformModel<>(ctx.bakeLayer(layer("yellow_runic_lifeform"))), 0.25f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/runandor/yellow_runic_lifeform.png")));
        event.registerEntityRenderer(AoAPlusEntities.ZAL_BANKER.get(), ctx -> new LegacyMobRenderer<>(ctx, new ZalModel<>(ctx.bakeLayer(layer("zal_banker"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/banker/zal_banker.png")));
        // ZAL_CHILD passes 0.0563f and 0.3f where the other Zal NPCs pass 0.1875f and 1f; 0.1875 ×
        // 0.3 = 0.05625, which rounds to 0.0563, so both floats are scaled by the same 0.3.
        event.registerEntityRenderer(AoAPlusEntities.ZAL_CHILD.get(), ctx -> new LegacyMobRenderer<>(ctx, new ZalModel<>(ctx.bakeLayer(layer("zal_child"))), 0.0563f, 0.3f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/ambient/zal_child.png")));
        event.registerEntityRenderer(AoAPlusEntities.ZAL_CITIZEN.get(), ctx -> new LegacyMobRenderer<>(ctx, new ZalModel<>(ctx.bakeLayer(layer("zal_citizen"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/ambient/zal_citizen.png")));
        event.registerEntityRenderer(AoAPlusEntities.ZAL_GROCER.get(), ctx -> new LegacyMobRenderer<>(ctx, new ZalModel<>(ctx.bakeLayer(layer("zal_grocer"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/zal_grocer.png")));
        event.registerEntityRenderer(AoAPlusEntities.ZAL_HERBALIST.get(), ctx -> new LegacyMobRenderer<>(ctx, new ZalModel<>(ctx.bakeLayer(layer("zal_herbalist"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/zal_herbalist.png")));
        event.registerEntityRenderer(AoAPlusEntities.ZAL_SPELLBINDER.get(), ctx -> new LegacyMobRenderer<>(ctx, new ZalModel<>(ctx.bakeLayer(layer("zal_spellbinder"))), 0.1875f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/trader/zal_spellbinder.png")));
        // ZAL_VENDOR keeps the common 0.1875f first float but passes 0.6f as the second.
        event.registerEntityRenderer(AoAPlusEntities.ZAL_VENDOR.get(), ctx -> new LegacyMobRenderer<>(ctx, new ZalModel<>(ctx.bakeLayer(layer("zal_vendor"))), 0.1875f, 0.6f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/npc/ambient/zal_child.png")));
        event.registerEntityRenderer(AoAPlusEntities.ZARG.get(), ctx -> new LegacyMobRenderer<>(ctx, new ZargModel<>(ctx.bakeLayer(layer("zarg"))), 0.2917f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lunalus/zarg.png")));
        event.registerEntityRenderer(AoAPlusEntities.ZHINX.get(), ctx -> new LegacyMobRenderer<>(ctx, new ZhinxModel<>(ctx.bakeLayer(layer("zhinx"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lelyetia/zhinx.png")));
        // Last registration; ZORP and FAKE_ZORP draw the same texture with the same floats.
        event.registerEntityRenderer(AoAPlusEntities.ZORP.get(), ctx -> new LegacyMobRenderer<>(ctx, new ZorpModel<>(ctx.bakeLayer(layer("zorp"))), 0.2f, 1f, ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/lunalus/zorp.png")));
    }

    /** Bind legacy animation names (move, misc, attack; null where absent) onto Geo entity types. */
    public static void defineGeoAnims() {
        // Each call passes the entity type, then a move name, a misc name and an attack name, with
        // null where the type has none. Every call passes a non-null move name; misc is null for
        // ANGLER, AROCKNID, CAVE_CREEP, DOUBLER, FLYE, KROR, MUNCHER, NIPPER, OMNILIGHT,
        // ROCK_CRAWLER, ROCK_CRITTER, ROCKBITER and SEA_VIPER, and attack is null only for
        // CASE_CONSTRUCT and CORATEE. Each get() needs the entity type already registered, so this
        // method cannot run before entity registration has finished.
        LegacyAnim.define(AoAPlusEntities.ANGLER.get(),          "move.swim", null, "attack.bite");
        // Full set of three names; ARCBEAST shares walk, idle and bite with BONEBACK and BUGEYE.
        LegacyAnim.define(AoAPlusEntities.ARCBEAST.get(),        "move.walk", "misc.idle", "attack.bite");
        LegacyAnim.define(AoAPlusEntities.AROCKNID.get(),        "move.walk", null, "attack.bite");
        LegacyAnim.define(AoAPlusEntities.BONEBACK.get(),        "move.walk", "misc.idle", "attack.bite");
        LegacyAnim.define(AoAPlusEntities.BUGEYE.get(),          "move.walk", "misc.idle", "attack.bite");
        // Attack is null, so CASE_CONSTRUCT gets only move.walk and misc.idle.
        LegacyAnim.define(AoAPlusEntities.CASE_CONSTRUCT.get(),  "move.walk", "misc.idle", null);
        LegacyAnim.define(AoAPlusEntities.CAVE_CREEP.get(),      "move.walk", null, "attack.bite");
        // Swimming move with idle and no attack; CORATEE is the second of the two entries with a
        // null attack.
        LegacyAnim.define(AoAPlusEntities.CORATEE.get(),         "move.swim", "misc.idle", null);
        // DOUBLER and KROR are the two entries using attack.slam.
        LegacyAnim.define(AoAPlusEntities.DOUBLER.get(),         "move.walk", null, "attack.slam");
        // FLYE and VISULON are the two entries using attack.strike.
        LegacyAnim.define(AoAPlusEntities.FLYE.get(),            "move.fly", null, "attack.strike");
        LegacyAnim.define(AoAPlusEntities.KROR.get(),            "move.walk", null, "attack.slam");
        // move.run appears only here; every other entry uses walk, swim or fly.
        LegacyAnim.define(AoAPlusEntities.MUCKOPEDE.get(),       "move.run", "misc.idle", "attack.bite");
        LegacyAnim.define(AoAPlusEntities.MUNCHER.get(),         "move.walk", null, "attack.bite");
        // NEPTUNO and NIGHT_REAPER are the two entries using attack.swing.
        LegacyAnim.define(AoAPlusEntities.NEPTUNO.get(),         "move.swim", "misc.idle", "attack.swing");
        LegacyAnim.define(AoAPlusEntities.NIGHT_REAPER.get(),    "move.walk", "misc.idle", "attack.swing");
        LegacyAnim.define(AoAPlusEntities.NIGHTFLY.get(),        "move.fly", "misc.idle", "attack.bite");
        LegacyAnim.define(AoAPlusEntities.NIPPER.get(),          "move.walk", null, "attack.bite");
        // OMNILIGHT and UNDEAD_TROLL are the two entries using attack.shoot.
        LegacyAnim.define(AoAPlusEntities.OMNILIGHT.get(),       "move.fly", null, "attack.shoot");
        LegacyAnim.define(AoAPlusEntities.ROCK_CRAWLER.get(),    "move.walk", null, "attack.bite");
        LegacyAnim.define(AoAPlusEntities.ROCK_CRITTER.get(),    "move.walk", null, "attack.bite");
        LegacyAnim.define(AoAPlusEntities.ROCKBITER.get(),       "move.walk", null, "attack.bite");
        // The move.swim entries are ANGLER, CORATEE, NEPTUNO and SEA_VIPER.
        LegacyAnim.define(AoAPlusEntities.SEA_VIPER.get(),       "move.swim", null, "attack.bite");
        // SYSKER and VISULAR are the two entries using attack.spin.
        LegacyAnim.define(AoAPlusEntities.SYSKER.get(),          "move.walk", "misc.idle", "attack.spin");
        // attack.stomp appears only for TRACKER.
        LegacyAnim.define(AoAPlusEntities.TRACKER.get(),         "move.walk", "misc.idle", "attack.stomp");
        LegacyAnim.define(AoAPlusEntities.UNDEAD_TROLL.get(),    "move.walk", "misc.idle", "attack.shoot");
        // The move.fly entries are FLYE, NIGHTFLY, OMNILIGHT, VISULAR and VISULON.
        LegacyAnim.define(AoAPlusEntities.VISULAR.get(),         "move.fly", "misc.idle", "attack.spin");
        LegacyAnim.define(AoAPlusEntities.VISULON.get(),         "move.fly", "misc.idle", "attack.strike");
    }

    /**
     * Must be given the mod event bus before the game fires the renderer events; if it is not
     * called, neither method below runs and none of these entities get layers or renderers. It
     * does not call defineGeoAnims, so that step has to be triggered elsewhere.
     */
    public static void init(IEventBus modBus) {
        // addListener works out the event type from the method's parameter, here
        // EntityRenderersEvent.RegisterLayerDefinitions.
        modBus.addListener(AoAPlusClient::layers);
        // Listens for EntityRenderersEvent.RegisterRenderers; its factories bake the layers
        // registered by the listener above, but only later, when the renderers are built.
        modBus.addListener(AoAPlusClient::renderers);
    }

    /**
     * The private constructor keeps the class from being instantiated, since it only holds static
     * registration code.
     */
    private AoAPlusClient() {}

}
