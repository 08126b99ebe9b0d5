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
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-side holder for the mod's model layer registrations. It references net.minecraft.client
 * classes, which a dedicated server does not have, so only client-only code should load it. The
 * class is final and has only static members, so it is never subclassed or instantiated.
 */
public final class AoAPlusClient {

    // Builds a model layer location under the aoaplus namespace.
    private static ModelLayerLocation layer(String id) {
        // The layer name is always "main", so each id yields exactly one location. For example,
        // layer("zorp") gives aoaplus:zorp with layer "main". A renderer that bakes a model must
        // build the location from the same id string, because locations match on namespace, path
        // and layer name together. The id must be a valid resource path: lowercase letters,
        // digits, '_', '-', '.' and '/'. Any other character makes fromNamespaceAndPath throw,
        // which fails this registration.
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("aoaplus", id), "main");
    }

    // Registers the layer definition for each entity model.
    private static void layers(EntityRenderersEvent.RegisterLayerDefinitions ev) {
        // This entry uses the renderer's own LAYER constant instead of layer(). Its location
        // therefore lives in BaronBombRenderer, and its id is not part of the alphabetical list
        // below. If the constant changes, registration and baking still agree, because both read
        // the same field.
        ev.registerLayerDefinition(BaronBombRenderer.LAYER, BaronBombRenderer::createLayer);

        // From here on, entries are keyed by layer("id") and kept roughly in alphabetical order of
        // id. Each definition is passed as a supplier, so createLayer is not called here; the
        // geometry is built when layers are baked. Give each location a single definition. If the
        // same id is registered twice, at most one supplier can be kept for it. This is the first
        // of many "*_lottoman" ids that share LottomanModel: each gets its own location with
        // identical geometry, so renderers can tell them apart by location.
        ev.registerLayerDefinition(layer("abyssal_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("airhead"), AirheadModel::createLayer);
        ev.registerLayerDefinition(layer("alarmo"), AlarmoModel::createLayer);
        ev.registerLayerDefinition(layer("amphibior"), AmphibiorModel::createLayer);
        ev.registerLayerDefinition(layer("amphibiyte"), AmphibiyteModel::createLayer);
        ev.registerLayerDefinition(layer("anemia"), AnemiaModel::createLayer);
        ev.registerLayerDefinition(layer("angelica"), AngelicaModel::createLayer);
        ev.registerLayerDefinition(layer("apparition"), ApparitionModel::createLayer);
        ev.registerLayerDefinition(layer("arc_flower"), ArcflowerModel::createLayer);
        ev.registerLayerDefinition(layer("arc_wizard"), ArcWizardModel::createLayer);
        ev.registerLayerDefinition(layer("archvine"), ArchvineModel::createLayer);
        ev.registerLayerDefinition(layer("arcworm"), ArcwormModel::createLayer);
        ev.registerLayerDefinition(layer("ariel"), ArielModel::createLayer);
        ev.registerLayerDefinition(layer("arkzyne"), ArkzyneModel::createLayer);
        // This is the only entry built inline rather than from a model class. It uses the vanilla
        // humanoid mesh with no cube inflation (CubeDeformation.NONE) and a 0 vertical offset. The
        // texture size is 64 wide by 32 high, the shorter humanoid layout. Any texture drawn with
        // this layer must use that 64x32 UV layout, not the 64x64 player skin layout. The lambda
        // defers building the mesh until the supplier is called, as the method references do. The
        // entry sits out of alphabetical order, which has no effect because entries are looked up
        // by location.
        ev.registerLayerDefinition(layer("biped_legacy"),
                () -> LayerDefinition.create(
                        HumanoidModel.createMesh(CubeDeformation.NONE, 0f), 64, 32));
        ev.registerLayerDefinition(layer("axiolight"), AxiolightModel::createLayer);
        ev.registerLayerDefinition(layer("bane"), BaneModel::createLayer);
        // "bane_clone" and "big_bane_clone" (below) reuse BaneModel's definition unchanged. No
        // scale is applied at the layer level, so any size difference for the larger clone has to
        // come from the renderer.
        ev.registerLayerDefinition(layer("bane_clone"), BaneModel::createLayer);
        ev.registerLayerDefinition(layer("banshee"), BansheeModel::createLayer);
        // Unlike most "*_lottoman" ids, this one is built from TslatLottomanModel in the redesign
        // package. The same holds for "lelyetian_lottoman" and "precasian_lottoman". Switching any
        // of them to LottomanModel would change their geometry, and textures made for one layout
        // will not line up on the other.
        ev.registerLayerDefinition(layer("baron_lottoman"), TslatLottomanModel::createLayer);
        ev.registerLayerDefinition(layer("baroness"), BaronessModel::createLayer);
        ev.registerLayerDefinition(layer("basilisk"), BasiliskModel::createLayer);
        ev.registerLayerDefinition(layer("baumba"), BaumbaModel::createLayer);
        ev.registerLayerDefinition(layer("big_bane_clone"), BaneModel::createLayer);
        ev.registerLayerDefinition(layer("bloodsucker"), BloodsuckerModel::createLayer);
        // The coloured flower ids ("blue_flower", "green_flower", "orange_flower",
        // "purple_flower", "yellow_flower") all share FlowerfaceModel with "flowerface" itself.
        // Only the location differs, so colour must come from textures chosen by the renderer.
        ev.registerLayerDefinition(layer("blue_flower"), FlowerfaceModel::createLayer);
        // The four coloured guardians share FourGuardiansModel. The same per-colour pattern
        // applies to "*_rune_templar" (RuneTemplarModel) and "*_runic_lifeform"
        // (RunicLifeformModel). Each colour has its own location, but the geometry is identical
        // within a family.
        ev.registerLayerDefinition(layer("blue_guardian"), FourGuardiansModel::createLayer);
        ev.registerLayerDefinition(layer("blue_rune_templar"), RuneTemplarModel::createLayer);
        ev.registerLayerDefinition(layer("blue_runic_lifeform"), RunicLifeformModel::createLayer);
        ev.registerLayerDefinition(layer("bobo"), BoboModel::createLayer);
        ev.registerLayerDefinition(layer("bone_creeper"), BoneCreeperModel::createLayer);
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
        ev.registerLayerDefinition(layer("clunkhead"), ClunkheadModel::createLayer);
        ev.registerLayerDefinition(layer("construct_of_flight"), ConstructOfFlightModel::createLayer);
        ev.registerLayerDefinition(layer("construct_of_mind"), ConstructOfMindModel::createLayer);
        ev.registerLayerDefinition(layer("construct_of_range"), ConstructOfRangeModel::createLayer);
        ev.registerLayerDefinition(layer("construct_of_resistance"), ConstructOfResistanceModel::createLayer);
        ev.registerLayerDefinition(layer("construct_of_speed"), ConstructOfSpeedModel::createLayer);
        ev.registerLayerDefinition(layer("construct_of_strength"), ConstructOfStrengthModel::createLayer);
        ev.registerLayerDefinition(layer("construct_of_terror"), ConstructOfTerrorModel::createLayer);
        ev.registerLayerDefinition(layer("corallus"), CorallusModel::createLayer);
        ev.registerLayerDefinition(layer("corny"), CornyModel::createLayer);
        ev.registerLayerDefinition(layer("cotton_candor"), CottonCandorModel::createLayer);
        ev.registerLayerDefinition(layer("craexxeus"), CraexxeusModel::createLayer);
        ev.registerLayerDefinition(layer("creep"), CreepModel::createLayer);
        ev.registerLayerDefinition(layer("creeperlock"), CreeperlockModel::createLayer);
        ev.registerLayerDefinition(layer("creepird"), CreepirdModel::createLayer);
        ev.registerLayerDefinition(layer("creeponia_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("creepuple"), CreepupleModel::createLayer);
        ev.registerLayerDefinition(layer("crusilisk"), CrusiliskModel::createLayer);
        ev.registerLayerDefinition(layer("cryptid"), CryptidModel::createLayer);
        // "crystal_lottoman" is the one lottoman built from ClearLottomanModel rather than
        // LottomanModel or TslatLottomanModel.
        ev.registerLayerDefinition(layer("crystal_lottoman"), ClearLottomanModel::createLayer);
        ev.registerLayerDefinition(layer("crystocore"), CrystocoreModel::createLayer);
        ev.registerLayerDefinition(layer("dawnlight"), DawnlightModel::createLayer);
        ev.registerLayerDefinition(layer("daysee"), DayseeModel::createLayer);
        ev.registerLayerDefinition(layer("destructor"), DestructorModel::createLayer);
        ev.registerLayerDefinition(layer("devourer"), DevourerModel::createLayer);
        ev.registerLayerDefinition(layer("diocus"), DiocusModel::createLayer);
        ev.registerLayerDefinition(layer("distorter"), DistorterModel::createLayer);
        ev.registerLayerDefinition(layer("dracyon"), DracyonModel::createLayer);
        ev.registerLayerDefinition(layer("dust_strider"), DustStriderModel::createLayer);
        ev.registerLayerDefinition(layer("dusteiva"), DusteivaModel::createLayer);
        ev.registerLayerDefinition(layer("duston"), DustonModel::createLayer);
        ev.registerLayerDefinition(layer("dustopian_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("dweller"), DwellerModel::createLayer);
        ev.registerLayerDefinition(layer("dyrehorn"), DyrehornModel::createLayer);
        ev.registerLayerDefinition(layer("eeo"), EeoModel::createLayer);
        // The "elite_" skele ids here and the "strong_" ones further down reuse the base
        // SkeleHopperModel, SkelePigModel and SkelemanModel definitions. Variants differ only by
        // location, so a model change in the base class changes all three tiers.
        ev.registerLayerDefinition(layer("elite_skele_hopper"), SkeleHopperModel::createLayer);
        ev.registerLayerDefinition(layer("elite_skele_pig"), SkelePigModel::createLayer);
        ev.registerLayerDefinition(layer("elite_skeleman"), SkelemanModel::createLayer);
        ev.registerLayerDefinition(layer("elkanyne"), ElkanyneModel::createLayer);
        ev.registerLayerDefinition(layer("elusive"), ElusiveModel::createLayer);
        // "elusive_clone" shares ElusiveModel's definition with "elusive", the same pattern as the
        // Bane and Trickster clones.
        ev.registerLayerDefinition(layer("elusive_clone"), ElusiveModel::createLayer);
        ev.registerLayerDefinition(layer("enforcer"), EnforcerModel::createLayer);
        ev.registerLayerDefinition(layer("everbeast"), EverbeastModel::createLayer);
        ev.registerLayerDefinition(layer("exohead"), ExoheadModel::createLayer);
        ev.registerLayerDefinition(layer("explodot"), ExplodotModel::createLayer);
        ev.registerLayerDefinition(layer("faceless_floater"), FacelessFloaterModel::createLayer);
        // "fake_zorp" is built from ZorpModel, the same definition as "zorp". The two render with
        // identical geometry unless the renderer treats the locations differently.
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
        ev.registerLayerDefinition(layer("giant_snail"), GiantSnailModel::createLayer);
        ev.registerLayerDefinition(layer("gingerbird"), GingerbirdModel::createLayer);
        ev.registerLayerDefinition(layer("gingerbread_man"), GingerbreadManModel::createLayer);
        ev.registerLayerDefinition(layer("goalby"), GoalbyModel::createLayer);
        ev.registerLayerDefinition(layer("golden_lottoman"), LottomanModel::createLayer);
        // "goldum" and "goldus" share GoldCreatureModel. Neither id matches the class name, so
        // searching for one will not find the other.
        ev.registerLayerDefinition(layer("goldum"), GoldCreatureModel::createLayer);
        ev.registerLayerDefinition(layer("goldus"), GoldCreatureModel::createLayer);
        // All "gorb_*" ids share GorbModel. The same one-model, many-ids pattern holds for the
        // "primordial_*" ids (PrimordialNPCModel) and the "zal_*" ids (ZalModel).
        ev.registerLayerDefinition(layer("gorb_arms_dealer"), GorbModel::createLayer);
        ev.registerLayerDefinition(layer("gorb_citizen"), GorbModel::createLayer);
        ev.registerLayerDefinition(layer("gorb_engineer"), GorbModel::createLayer);
        ev.registerLayerDefinition(layer("graw"), GrawModel::createLayer);
        ev.registerLayerDefinition(layer("green_flower"), FlowerfaceModel::createLayer);
        ev.registerLayerDefinition(layer("green_guardian"), FourGuardiansModel::createLayer);
        ev.registerLayerDefinition(layer("green_rune_templar"), RuneTemplarModel::createLayer);
        ev.registerLayerDefinition(layer("green_runic_lifeform"), RunicLifeformModel::createLayer);
        ev.registerLayerDefinition(layer("grillface"), GrillfaceModel::createLayer);
        ev.registerLayerDefinition(layer("grobbler"), GrobblerModel::createLayer);
        ev.registerLayerDefinition(layer("gyro"), GyroModel::createLayer);
        ev.registerLayerDefinition(layer("hag"), HagModel::createLayer);
        ev.registerLayerDefinition(layer("halycon"), HalyconModel::createLayer);
        ev.registerLayerDefinition(layer("harkos"), HarkosModel::createLayer);
        ev.registerLayerDefinition(layer("haunted_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("hiding_fungi"), HidingFungiModel::createLayer);
        ev.registerLayerDefinition(layer("hive_king"), HiveKingModel::createLayer);
        // The "hive_worker" layer is built from HiveSoldierModel, so its id and model class name
        // differ.
        ev.registerLayerDefinition(layer("hive_worker"), HiveSoldierModel::createLayer);
        ev.registerLayerDefinition(layer("host"), HostModel::createLayer);
        ev.registerLayerDefinition(layer("hunter"), HunterModel::createLayer);
        ev.registerLayerDefinition(layer("inmate_x"), InmateXModel::createLayer);
        ev.registerLayerDefinition(layer("inmate_y"), InmateYModel::createLayer);
        ev.registerLayerDefinition(layer("iosaur"), IosaurModel::createLayer);
        ev.registerLayerDefinition(layer("jawe"), JaweModel::createLayer);
        ev.registerLayerDefinition(layer("jumbo"), JumboModel::createLayer);
        ev.registerLayerDefinition(layer("kaiyu"), KaiyuModel::createLayer);
        ev.registerLayerDefinition(layer("kajaros"), KajarosModel::createLayer);
        ev.registerLayerDefinition(layer("keeler"), KeelerModel::createLayer);
        ev.registerLayerDefinition(layer("king_creeper"), KingCreeperModel::createLayer);
        ev.registerLayerDefinition(layer("king_shroomus"), KingShroomusModel::createLayer);
        ev.registerLayerDefinition(layer("klobber"), KlobberModel::createLayer);
        ev.registerLayerDefinition(layer("koko"), KokoModel::createLayer);
        ev.registerLayerDefinition(layer("kranky"), KrankyModel::createLayer);
        // "lelyetian_banker" and "lelyetian_trader" share LelyetianNPCModel. "lelyetian_caster"
        // and "lelyetian_warrior" below use LelyetianShamanModel and LelyetianLancerModel, whose
        // class names differ from their ids.
        ev.registerLayerDefinition(layer("lelyetian_banker"), LelyetianNPCModel::createLayer);
        ev.registerLayerDefinition(layer("lelyetian_caster"), LelyetianShamanModel::createLayer);
        ev.registerLayerDefinition(layer("lelyetian_lottoman"), TslatLottomanModel::createLayer);
        ev.registerLayerDefinition(layer("lelyetian_trader"), LelyetianNPCModel::createLayer);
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
        ev.registerLayerDefinition(layer("parasect"), ParasectModel::createLayer);
        ev.registerLayerDefinition(layer("paravite"), ParaviteModel::createLayer);
        // "peppermint_snail" and "spearmint_snail" share SnailModel. "giant_snail" is a separate
        // model, GiantSnailModel, from the redesign package.
        ev.registerLayerDefinition(layer("peppermint_snail"), SnailModel::createLayer);
        ev.registerLayerDefinition(layer("pincher"), PincherModel::createLayer);
        ev.registerLayerDefinition(layer("pod_plant"), PodPlantModel::createLayer);
        ev.registerLayerDefinition(layer("polytom"), PolytomModel::createLayer);
        ev.registerLayerDefinition(layer("precasian_lottoman"), TslatLottomanModel::createLayer);
        ev.registerLayerDefinition(layer("primitive_carrotop"), PrimitiveCarrotopModel::createLayer);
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
        ev.registerLayerDefinition(layer("runic_golem"), RunicGolemModel::createLayer);
        // This is a second layer for the same model class, built from createAuraLayer rather than
        // createLayer. Its geometry is independent of "runic_golem", so changing one method does
        // not affect the other's layer.
        ev.registerLayerDefinition(layer("runic_golem_aura"), RunicGolemModel::createAuraLayer);
        // This entry sits out of alphabetical order. That is harmless, since the event looks up
        // definitions by location, not by position.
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
        ev.registerLayerDefinition(layer("terradon"), TerradonModel::createLayer);
        ev.registerLayerDefinition(layer("terrestrial"), TerrestrialModel::createLayer);
        ev.registerLayerDefinition(layer("tipsy"), TipsyModel::createLayer);
        ev.registerLayerDefinition(layer("tortione"), TortioneModel::createLayer);
        ev.registerLayerDefinition(layer("toxic_lottoman"), LottomanModel::createLayer);
        ev.registerLayerDefinition(layer("toxxulous"), ToxxulousModel::createLayer);
        // "toy_merchant" reuses ChockoModel's definition, shared with "chocko". Editing
        // ChockoModel changes both.
        ev.registerLayerDefinition(layer("toy_merchant"), ChockoModel::createLayer);
        ev.registerLayerDefinition(layer("trickster"), TricksterModel::createLayer);
        // "trickster_clone" shares TricksterModel's definition with "trickster".
        ev.registerLayerDefinition(layer("trickster_clone"), TricksterModel::createLayer);
        ev.registerLayerDefinition(layer("trotter"), TrotterModel::createLayer);
        // The saddle layer uses its own LAYER constant, placed next to "trotter" rather than in id
        // order. Its location and geometry are defined in TrotterSaddleLayer and are separate from
        // the "trotter" body layer.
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
        // The seven "zal_*" ids all map to the same ZalModel definition. Adding a new zal variant
        // needs only a new id here plus a renderer that uses it.
        ev.registerLayerDefinition(layer("zal_banker"), ZalModel::createLayer);
        ev.registerLayerDefinition(layer("zal_child"), ZalModel::createLayer);
        ev.registerLayerDefinition(layer("zal_citizen"), ZalModel::createLayer);
        ev.registerLayerDefinition(layer("zal_grocer"), ZalModel::createLayer);
        ev.registerLayerDefinition(layer("zal_herbalist"), ZalModel::createLayer);
        ev.registerLayerDefinition(layer("zal_spellbinder"), ZalModel::createLayer);
        ev.registerLayerDefinition(layer("zal_vendor"), ZalModel::createLayer);
        ev.registerLayerDefinition(layer("zarg"), ZargModel::createLayer);
        ev.registerLayerDefinition(layer("zhinx"), ZhinxModel::createLayer);
        ev.registerLayerDefinition(layer("zorp"), ZorpModel::createLayer);
    }

}
